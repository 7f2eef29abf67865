/*
 * Keeps four ordered lists of explorer extensions: info providers, action providers, new-file
 * templates and auto-mounters. They are filled by the direct add methods or by addExtension, which
 * loads a class by name, creates an instance and files that one object under each of these
 * interfaces it implements. Every method is synchronized on the registry. Getters return new
 * lists, so callers can iterate or modify them without holding the lock or changing the registry.
 */
package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public final class ExtensionRegistry {
  private final List<FileInfoProvider> fInfoProviders = new ArrayList<FileInfoProvider>();
  private final List<ActionProvider> fActionProviders = new ArrayList<ActionProvider>();
  private final List<NewFileTemplate> fNewFileTemplates = new ArrayList<NewFileTemplate>();
  private final List<AutoMounter> fAutoMounters = new ArrayList<AutoMounter>();

  public synchronized void clear() {
    fInfoProviders.clear();
    fActionProviders.clear();
    fNewFileTemplates.clear();
    fAutoMounters.clear();
  }

  // Instantiates the named class and registers it under every extension type it implements.
  public synchronized void addExtension(final String moduleClassName) {
    // A null class means the name could not be loaded; the call then registers nothing and logs
    // nothing.
    final Class moduleClass = getExtensionClass(moduleClassName);
    if (moduleClass != null) {
      try {
        // Reflective creation needs an accessible no-argument constructor; failures are caught
        // below and logged, leaving the lists unchanged.
        final Object module = moduleClass.newInstance();
        if (module instanceof FileInfoProvider) {
          addInfoProvider((FileInfoProvider) module);
        }
        if (module instanceof ActionProvider) {
          addActionProvider((ActionProvider) module);
        }
        if (module instanceof AutoMounter) {
          addAutoMounter((AutoMounter) module);
        }
        if (module instanceof NewFileTemplate) {
          addNewFileTemplate((NewFileTemplate) module);
        }
      }
      catch (Exception e) {
        // Any exception thrown before or during registration ends up here, so addExtension never
        // throws a checked exception to its caller.
        Log.logException(e);
      }
    }
  }

  // Returns null when the class cannot be found.
  private static Class getExtensionClass(final String className) {
    try {
      return Class.forName(className);
    }
    catch (final ClassNotFoundException e) {
      return null;
    }
  }

  public synchronized void addAutoMounter(final AutoMounter mounter) {
    fAutoMounters.add(mounter);
  }

  public synchronized List<AutoMounter> getAutoMounters() {
    return new ArrayList<AutoMounter>(fAutoMounters);
  }

  public synchronized List<ActionProvider> getActionProviders() {
    if (fActionProviders.isEmpty()) {
      return new Vector<ActionProvider>();
    }
    // Both branches yield a new Vector, so the caller's list is independent of the registry.
    return new Vector<ActionProvider>(fActionProviders);
  }

  public synchronized void addInfoProvider(final FileInfoProvider infoProvider) {
    fInfoProviders.add(infoProvider);
  }

  /**
   * Inserting at index 0 places this provider ahead of all previously registered ones.
   */
  public synchronized void prepend(final FileInfoProvider infoProvider) {
    fInfoProviders.add(0, infoProvider);
  }

  public synchronized void addActionProvider(final ActionProvider actionProvider) {
    fActionProviders.add(actionProvider);
  }

  public synchronized List<FileInfoProvider> getInfoProviders() {
    if (fInfoProviders.isEmpty()) {
      return new Vector<FileInfoProvider>();
    }
    return new Vector<FileInfoProvider>(fInfoProviders);
  }

  public synchronized void addNewFileTemplate(final NewFileTemplate newFileTemplate) {
    fNewFileTemplates.add(newFileTemplate);
  }

  public synchronized List<NewFileTemplate> getNewFileTemplates() {
    return new Vector<NewFileTemplate>(fNewFileTemplates);
  }
}
