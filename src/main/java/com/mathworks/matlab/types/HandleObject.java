package com.mathworks.matlab.types;

/**
 * A reference to a MATLAB handle object.
 */
public interface HandleObject {
}
