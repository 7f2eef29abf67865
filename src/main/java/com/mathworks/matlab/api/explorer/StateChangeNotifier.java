/*
 * Contract for attaching one ChangeListener and detaching it again.
 */
package com.mathworks.matlab.api.explorer;

import javax.swing.event.ChangeListener;

public interface StateChangeNotifier {
    void install(ChangeListener aListener);
    void uninstall();
}
