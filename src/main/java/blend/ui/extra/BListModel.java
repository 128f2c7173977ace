package blend.ui.extra;

import javax.swing.AbstractListModel;

/** <BListModel> is an abstract {@link javax.swing.ListModel} with additional helper methods */
public abstract class BListModel<E> extends AbstractListModel<E> {
	public void reset() {
		// On an empty model the range is 0..-1.
		fireContentsChanged(this, 0, getSize()-1);		
	}
}
