package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Converter;
import com.mathworks.util.DeferrableRetriever;

/**
 *
 * FileDecorators acts as a collection of providers for values that need to be decorated on the
 * file. It also provides the mechanism to register additional extensions, such as InfoProviders.
 *
 * Extensions are provided via the getExtensions() method.
 */
public interface FileDecorators {

  /**
   * @return registry of the registered extensions
   */
  ExtensionRegistry getExtensions();

  <T> void setPreliminary(FileDecoration<T> decoration, T value);

  <T> void set(FileDecoration<T> decoration, T value);

  
  /**
   * Use this method to set file decorations which have their default threading mode defined. See
   * documentation on FileDecoration.
   *
   * Debouncing is achieved internally, so the UI implementation will not have to worry about.
   * multiple threads asking for the same field.
   *
   * @param <T> Class representing the decoration field
   * @param decoration decoration to set
   * @param value retriever of the value
   */
  <T> void set(FileDecoration<T> decoration, DeferrableRetriever<T> value);

  <T> void set(FileDecoration<T> decoration, FileDecorationThreadingMode threadingMode, DeferrableRetriever<T> value);

  /**
   * Constructs an object asynchronously with a registered constructor, based on the specified classname
   * and using the objects required for successful construction.
   *
   * Generally, it will be necessary to write constructors in the decoration class which are only
   * used for the purpose of decorations.
   *
   * There is no guarantee that the class will be instantiated.
   *
   */
  <T> void set(FileDecoration<T> decoration, Class<? extends T> bridge, Object... debouncedParameters);

  <T> void set(FileDecoration<T> decoration, FileDecorationThreadingMode threadingMode, Class<? extends T> bridge, Object... debouncedParameters);

  /**
   * 
   * @param <T> New file decoration, where value is transformed from existing file decoration
   * @param <D> Existing file decoration type
   * @param decoration Output decoration type, once transformed
   * @param sourceDecoration Input decoration
   * @param transform Converter 
   */
  <T, D> void set(FileDecoration<T> decoration, FileDecoration<D> sourceDecoration, Converter<D, T> transform);

}
