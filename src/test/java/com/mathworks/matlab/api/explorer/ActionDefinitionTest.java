/*
 * Checks ActionDefinition's fallback for the toolbar id and the argument combinations its
 * constructors reject.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ActionDefinitionTest {

    @Test
    void toolbarIdFallsBackToTheId() {
        // When no toolbar id is given, getToolbarId returns the id "open"; in the five-argument
        // form the last argument "nav" wins over the id "back".
        assertEquals("open", new ActionDefinition("open", true).getToolbarId());
        assertEquals("nav", new ActionDefinition("back", null, "Back", null, "nav").getToolbarId());
    }

    @Test
    void rejectsIncompleteDefinitions() {
        // The first three calls are expected to throw IllegalArgumentException. The last, with
        // true as second and last argument and both nulls, is accepted and reports itself globally
        // bound.
        assertThrows(IllegalArgumentException.class, () -> new ActionDefinition(null, true));
        assertThrows(IllegalArgumentException.class, () -> new ActionDefinition("x", false));
        assertThrows(IllegalArgumentException.class, () -> new ActionDefinition("x", false, null, "X", true));
        assertTrue(new ActionDefinition("x", true, null, null, true).isGloballyBound());
    }
}
