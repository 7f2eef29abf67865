/*
 * Checks that ExtensionRegistry makes extensions from class names, skips names it can't load or
 * instantiate, lists one instance under every provider type it implements, and supports prepending
 * and clearing.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExtensionRegistryTest {

    /** An extension of two types, made by its class name. */
    public static class InfoAndActions implements FileInfoProvider, ActionProvider {
        public boolean isApplicable(FileSystemEntry entry) {
            return true;
        }

        public void configureDecorations(FileSystemEntry entry, FileDecorators decorators, FileDecorations decorations) {
        }

        public void configureActions(ActionRegistry actionRegistry) {
        }
    }

    @Test
    void registersAnExtensionUnderEveryTypeItImplements() {
        ExtensionRegistry registry = new ExtensionRegistry();
        assertTrue(registry.getActionProviders().isEmpty());
        assertTrue(registry.getInfoProviders().isEmpty());

        // An unknown class name and an abstract class are both expected to be skipped without an
        // exception, leaving every list empty.
        registry.addExtension("com.example.NoSuchExtension");
        registry.addExtension(AbstractNewFileTemplate.class.getName());
        assertTrue(registry.getInfoProviders().isEmpty());
        assertTrue(registry.getNewFileTemplates().isEmpty());

        // InfoAndActions is both a FileInfoProvider and an ActionProvider. The assertSame shows
        // that a single instance sits in both lists rather than one instance per type, and it
        // shows up in no other list.
        registry.addExtension(InfoAndActions.class.getName());
        Object extension = registry.getInfoProviders().get(0);
        assertInstanceOf(InfoAndActions.class, extension);
        assertEquals(1, registry.getInfoProviders().size());
        assertSame(extension, registry.getActionProviders().get(0));
        assertTrue(registry.getAutoMounters().isEmpty());
        assertTrue(registry.getNewFileTemplates().isEmpty());

        InfoAndActions first = new InfoAndActions();
        // prepend puts the given object ahead of the instance added earlier, at index 0.
        registry.prepend(first);
        assertSame(first, registry.getInfoProviders().get(0));

        // clear empties every list, the action providers as well as the info providers.
        registry.clear();
        assertTrue(registry.getActionProviders().isEmpty());
        assertTrue(registry.getInfoProviders().isEmpty());
    }
}
