/*
 * Reports whether the session is MATLAB Online by delegating to the environment context utility.
 */
package com.mathworks.matlab.api.explorer;

import com.mathworks.matlab.environment.context.Util;

public final class MatlabPlatformUtil {
  private MatlabPlatformUtil() {}

  public static boolean isMatlabOnline() {
    return Util.isMATLABOnline();
  }
}
