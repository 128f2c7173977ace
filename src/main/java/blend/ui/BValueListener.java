/*
 * Single-method callback that hands its listener a new float value.
 */
package blend.ui;

public interface BValueListener {

	public void valueChanged(float value);

}
