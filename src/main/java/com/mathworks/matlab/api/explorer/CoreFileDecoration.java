package com.mathworks.matlab.api.explorer;

import javax.swing.Icon;

/**
 * Common file decorations available from {@link com.mathworks.matlab.api.explorer.FileSystemEntry}.
 */
public final class CoreFileDecoration {
    /**
     * Private so the class only holds shared decoration keys. DETAIL_PANEL alone is given
     * FileDecorationThreadingMode.EDT; its value carries a Swing component, which Swing expects to
     * be used on the event dispatch thread. Some key strings differ from their field names:
     * DISPLAY_DATE uses "date-last-modified" and DISPLAY_SIZE uses "size".
     */
    private CoreFileDecoration() {
    }

    /** Icon to display for the item */
    public static final FileDecoration<Icon>        ICON              = new FileDecoration<Icon>("icon");
    /** Icon to display for the item when opened */
    public static final FileDecoration<Icon>        OPEN_ICON         = new FileDecoration<Icon>("open-icon");
    /** Display name */
    public static final FileDecoration<String>      DISPLAY_NAME      = new FileDecoration<String>("display-name");
    /** Description of selection */
    public static final FileDecoration<String>      DESCRIPTION       = new FileDecoration<String>("description");
    /** Type name */
    public static final FileDecoration<String>      TYPE_NAME         = new FileDecoration<String>("type-name");
    /** Detail panel to show beneath the list view */
    public static final FileDecoration<DetailPanel> DETAIL_PANEL      = new FileDecoration<DetailPanel>("detail-panel", null,
                                                                                                        FileDecorationThreadingMode.EDT);
    /** Boolean value indicating when appropriate for path */
    public static final FileDecoration<Boolean>     APPROPRIATE_ON_PATH =
                                                                          new FileDecoration<Boolean>("appropriate-on-path", true);
    /** Date to display for the item */
    public static final FileDecoration<String>      DISPLAY_DATE      = new FileDecoration<String>("date-last-modified");
    /** Size to display for the item */
    public static final FileDecoration<Long>        DISPLAY_SIZE      = new FileDecoration<Long>("size");
    // Tooltip text overriding that of a special path (i.e. current folder).
    public static final FileDecoration<String>      SPECIAL_PATH_TOOLTIP_TEXT   = new FileDecoration<String>("special-path-tooltip-text");
    // to display editor status
    public static final FileDecoration<Boolean>     IS_DIRTY_FLAG     = new FileDecoration<Boolean>("is-dirty");

}
