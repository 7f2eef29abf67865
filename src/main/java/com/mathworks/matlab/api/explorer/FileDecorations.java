package com.mathworks.matlab.api.explorer;

import com.mathworks.util.ParameterRunnable;

/**
 * See FileDecorators.
 */
public interface FileDecorations
{
  /**
   * If no value for the specified decoration and threadingMode can be found, this method will 
   * automatically try to retrieve the missing definition using a provider, with the correct 
   * threading mode fallbacks.
   * 
   * If such a provider is found, then it will be added to the decorations list, which will hasten consecutive queries.
   * 
   * This feature can be disabled by providing a flag which is set to false.
   * 
   * @param <T> type of the decoration value
   * @param decoration decoration to look up
   * @param allowRequests whether missing values may be requested from providers
   * @param valueCallback receives the value
   * @param threadingMode threading mode of the request
   */
  public <T> void get(FileDecoration<T> decoration, boolean allowRequests, ParameterRunnable<T> valueCallback, FileDecorationThreadingMode threadingMode);
}
