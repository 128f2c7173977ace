/*
 * Compares a stock JSpinner with BSpinners in a BGridBagLayout window, including two labelled
 * spinners grouped by Borders.group. NumberModel is the double-valued model that the BSpinner
 * tests share. It keeps the current value, step and bounds in public fields, and it notifies
 * listeners only when a text edit really changes the value.
 */
package test.blend.ui;

import blend.ui.BGridBagLayout;
import blend.ui.BSpinner;
import blend.ui.Feel;
import blend.ui.theme.Borders;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class BSpinnerTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new BGridBagLayout();
        start();
        Feel.focusOnPressed(frame);
        
        // A plain Swing spinner, printed and shown as a baseline beside the BSpinner ones.
        JSpinner s = new JSpinner(new SpinnerNumberModel(1.0, -5.0, 100.0, 0.01));
        System.out.println("pref "+s.getPreferredSize());
        frame.add(s);
        
        for (int i=0; i<7; i++) {
            frame.add(new JLabel("................"));
        }
        
        // The float arguments widen to double for NumberModel.
        BSpinner s2 = new BSpinner(new NumberModel(1f, -5f, 100f, 1f));
        s2.setLabel("Value");
        frame.add(s2);
        BSpinner pf, pu;
        pf = new BSpinner(new NumberModel(1f, -5f, 100f, 1f));
        pu = new BSpinner(new NumberModel(1f, -5f, 100f, 1f));
        pf.setLabel("Poly Offset");
        pu.setLabel("Poly Units");
        frame.add(Borders.group(true, true, new JComponent[] {pf, pu}));
        
        end();
    }
    
    
    public static class NumberModel
    extends BSpinner.AbstractSpinnerModel<Double> {
        
        public double incr, min, max;
        public double value;
        
        public NumberModel(double value, double minimum, double maximum, double stepSize) {
            this.value = value;
            this.incr = stepSize;
            this.min = minimum;
            this.max = maximum;
        }

        @Override
        public Double getValue() {
            return this.value;
        }
        
        /**
         * Returns false and leaves the value alone for null, for text that Double.parseDouble
         * rejects, or for a number equal to the current value. For example, "2.5" over 1.0 stores
         * 2.5, fires a change and returns true.
         */
        @Override
        public boolean setValue(String value) {
            if (value == null) return false;
            try {
                double t = Double.parseDouble(value);
                if (t == this.value) return false;
                this.value = t;
            } catch (Exception e) {
                return false;
            }

            fireStateChanged();
            return true;
        }

        @Override
        public void _setValue(Double t) {
            this.value = t;
        }

        /**
         * Returns value plus incr times step; for example, value 1, incr 1 and step -3 give -2.
         */
        @Override
        public Double getNextValue(int step) {
            return this.value + (incr * step);
        }
        
    }
    
}
