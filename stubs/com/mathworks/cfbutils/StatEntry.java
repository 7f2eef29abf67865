// Stand-in for MATLAB's native stat record (com.mathworks.cfbutils), which can't be had
// outside MATLAB: the file attributes that the native stat call fills in.
package com.mathworks.cfbutils;

public class StatEntry {
    public boolean s_isdir;
    public long st_size;
    /** Time of the last modification, in seconds since the epoch. */
    public long st_mtime;
    public long st_mode;
}
