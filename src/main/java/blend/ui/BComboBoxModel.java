/*
 * Abstract combo box model that stores the selection in a public field and keeps ListDataListeners
 * in an EventListenerList; subclasses supply the items and size.
 */
package blend.ui;

import javax.swing.ComboBoxModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public abstract class BComboBoxModel<E> implements ComboBoxModel<E> {
  public Object selected;
  protected EventListenerList listenerList = new EventListenerList();

  @Override
  public void setSelectedItem(Object anItem) {
    // Listeners hear nothing about the new selection until reset is called.
    selected = anItem;
  }

  @Override
  public Object getSelectedItem() {
    return selected;
  }

  // tells all listeners that the whole content has changed
  public void reset() {
    // Each listener gets its own event covering 0..getSize()-1, so an empty model yields the range
    // 0..-1.
    for (ListDataListener l : listenerList.getListeners(ListDataListener.class)) {
      l.contentsChanged(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, getSize() - 1));
    }
  }

  @Override
  public void addListDataListener(ListDataListener l) {
    listenerList.add(ListDataListener.class, l);
  }

  @Override
  public void removeListDataListener(ListDataListener l) {
    listenerList.remove(ListDataListener.class, l);
  }

}
