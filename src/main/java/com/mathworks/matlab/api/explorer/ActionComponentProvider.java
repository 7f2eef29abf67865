/*
 * Supplies a Swing component built for a given action input.
 */
package com.mathworks.matlab.api.explorer;

import javax.swing.JComponent;

public interface ActionComponentProvider {
    JComponent getComponent(ActionInput input);
}
