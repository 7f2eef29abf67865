package com.mathworks.matlab.api.explorer;

/**
 * This defines on which thread the decoration is allowed to operate. It is acceptable for a plugin
 * to implement two different providers for each of these types, based on the request. See
 * FileDecoration.
 */
public enum FileDecorationThreadingMode
{
  /** Only allow on Event Dispatch Thread, synchronously with request */
  EDT,
  /** Only allow on background thread, synchronously with request, but will block */
  BACKGROUND_THREAD,
  /** Either thread is OK, and will be run synchronously with the request */
  SYNCHRONOUS_WITH_REQUEST
}
