package com.mathworks.matlab.api.explorer;

import javax.swing.JComponent;

/**
 * Detail panel interface.
 */
public interface DetailPanel {

    /**
     * Return the component associated with the detail panel.  This will be
     * injected into a scroll pane in the presentation that toggles between
     * the details and the list view of a selection in the explorer.  If
     * <code>null</code> is returned, then a toggle in the explorer is not
     * available.
     * 
     * @return associated component
     */
    JComponent getComponent();
    
    /**
     * Query the load status of the detail panel.
     * 
     * @return load status
     */
    Status getLoadStatus();
    
    /**
     * Return if the detail panel needs a scroll bar.  This can be used if the
     * detail panel component does not support scrolling itself.
     * 
     * @return <code>true</code> if a scroll bar is needed
     */
    boolean isScrollBarNeeded();
}
