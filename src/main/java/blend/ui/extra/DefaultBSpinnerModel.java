/*
 * Holds a double spinner value bounded by min and max, stepping by incr. It fires a state change
 * only when the stored value actually changes.
 */
package blend.ui.extra;

import blend.ui.BSpinner;
import blend.ui.Utils;

/** <DefaultBSpinnerModel> uses double values */
public class DefaultBSpinnerModel extends BSpinner.AbstractSpinnerModel<Double> {

	public double value;
	public double incr,min,max;	
	
	public DefaultBSpinnerModel(){
		this(0,-Double.MAX_VALUE,Double.MAX_VALUE,0.01);
	}

	public DefaultBSpinnerModel(double stepSize){
		this(0,-Double.MAX_VALUE,Double.MAX_VALUE,stepSize);
	}
	
	public DefaultBSpinnerModel(double value,double minimum,double maximum,double stepSize){
		this.value = value;
		this.incr = stepSize;
		min = minimum;
		max = maximum;
	}
	
	@Override
	public Double getValue() {
		return value;
	}

	@Override
	public boolean setValue(String value) {
		if(value == null) return false;
		try {
			// Unparsable text returns false with no event. So does a clamped result equal to the
			// current value.
			double val = Utils.clamp(Double.parseDouble(value), min, max);
			if(val == this.value) return false;
			this.value = val;
		} catch (Exception e){ return false;}
		fireStateChanged();
		return true;
	}

	@Override
	public void _setValue(Double t) {
		// This path is not clamped, and a null argument throws on unboxing.
		double d = t;
		if(value != d){
			value = d;
			fireStateChanged();
		}
	}

	@Override
	public Double getNextValue(int step){
		// Only computes the next value and leaves value untouched. For value 1.0, incr 0.01 and
		// step -3 it gives 0.97.
		return Utils.clamp(value+step*incr, min, max);
	}

}
