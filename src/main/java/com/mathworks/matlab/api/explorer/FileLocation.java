package com.mathworks.matlab.api.explorer;

import com.mathworks.util.PlatformInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a method of using paths without having to consider
 * implementation-dependent details, such as File.Separator or File.pathSeparator.
 * Works equally well on Linux/Mac and Windows.  Despite its name,
 * this class can also correctly
 * deal with URL strings.
 */
public class FileLocation implements Comparable<FileLocation> {
  private final String fPath;
  /**
   * Filled lazily by getTokens under the instance lock. After that the same array is handed out,
   * so it must not be modified.
   */
  private String[] fTokens;
  /**
   * Volatile and lazily set. Two threads racing here compute the same value from the immutable
   * path.
   */
  private volatile Integer fHashCode;

  /**
   * The root is the empty path on Windows and "/" elsewhere. On Unix, equals also treats an empty
   * path as equal to "/".
   */
  public static final FileLocation ROOT = new FileLocation(PlatformInfo.isWindows() ? "" : File.separator);
  private static final String UNC_ROOT = "\\\\";

  public FileLocation(final File file) {
    this(file.getAbsolutePath());
  }
  

  public FileLocation(final String path) {
    // URL strings are only trimmed. Separators, tildes and prefixes are left untouched.
    if (isUrlString(path)) {
      fPath = path.trim();
    } else {
      String possibleNewFileName = path;

      if (!PlatformInfo.isUnix()) {
        // Forward slashes become the platform separator, e.g. "C:/a/b" becomes "C:\a\b".
        possibleNewFileName = path.replace('/', File.separatorChar);
      }

      // Trailing separators are removed, except for the Unix root "/", which would otherwise
      // become empty.
      if (!PlatformInfo.isUnix() ||
          !possibleNewFileName.equals(File.separator)) { // make  sure ROOT can exist on *NIX systems
        possibleNewFileName = trimTrailingSeparators(possibleNewFileName);
      }

      if (!PlatformInfo.isWindows() && possibleNewFileName.startsWith("~")) {
        // Only a leading tilde is expanded, e.g. "~/x" becomes the user.home value followed by
        // "/x".
        possibleNewFileName = System.getProperty("user.home") + possibleNewFileName.substring(1);
      }

      // strip the Windows extended-length prefix \\?\
      if (PlatformInfo.isWindows() && possibleNewFileName.startsWith("\\\\?\\")) {
        // The pattern matches the literal prefix and keeps the rest, e.g. "\\?\C:\a" becomes
        // "C:\a".
        possibleNewFileName = possibleNewFileName.replaceFirst("\\\\\\\\\\?\\\\(.*)", "$1");
      }

      if (!PlatformInfo.isWindows()
          && !possibleNewFileName.isEmpty()
          && !possibleNewFileName.startsWith(File.separator)) {
        // Relative Unix paths are made absolute, e.g. "a/b" becomes "/a/b". An empty path stays
        // empty.
        fPath = File.separator+possibleNewFileName;
      }
      else if (PlatformInfo.isWindows()
          && possibleNewFileName.startsWith("\\") && !possibleNewFileName.startsWith("\\\\")) {
        // A single leading backslash is dropped, e.g. "\C:\a" becomes "C:\a". UNC paths starting
        // with "\\" are kept.
        fPath = possibleNewFileName.substring(1);
      }
      else if (PlatformInfo.isWindows() && possibleNewFileName.length() == 2 && possibleNewFileName.charAt(1) == ':') {
        // \Working->C: is converted to \Working->C:\ otherwise tokens becomes Working, C: and 
        // toString() returns /Working/C:, which is incorrect
        fPath = possibleNewFileName + File.separator;
      }
      else {
        fPath = possibleNewFileName;
      }
    }
  }

  /**
   * Joins tokens[index] through tokens[index+length-1]. A token equal to the separator (the Unix
   * root token) gets no separator after it, so ["/","a","b"] becomes "/a/b".
   */
  private FileLocation(final String[] tokens, final int index, final int length) {
    final StringBuilder stringBuilder = new StringBuilder();
    for (int iT = index; iT - index < length; iT++ ) {
      stringBuilder.append(tokens[iT]);
      if (!tokens[iT].equals(File.separator) && iT-index < length-1)
        stringBuilder.append(File.separatorChar);
    }

    if (PlatformInfo.isWindows() && stringBuilder.length() == 2 && stringBuilder.charAt(1) == ':') {
        // \Working->C: is converted to \Working->C:\ otherwise tokens becomes Working, C: and 
        // toString() returns /Working/C:
        fPath = stringBuilder + File.separator;
      }
    else {
      fPath = stringBuilder.toString();
    }
  }

  public FileLocation(final FileLocation parent, final String child) {
    // Under ROOT the child is used as given. Otherwise exactly one separator joins the parts, e.g.
    // ("/a/", "/b") gives "/a/b".
    this(parent.equals(ROOT) ? child : trimTrailingSeparators(parent.toString()) + File.separator + trimLeadingSeparators(child));
  }

  /**
   * Returns the parent location, or null for the root or a URL.
   */
  public FileLocation getParent() {
    // Returns null for the empty path, the Unix root and any URL. A single Windows token such as
    // "C:\" has ROOT as its parent.
    if (fPath.isEmpty() || (PlatformInfo.isUnix() && fPath.equals("/"))) {
      return null;
    }
    if(isUrl()){
      return null; // URL does not have parent
    }
    final String[] pathElements = getTokens();
    if (pathElements.length == 1) {
      if (PlatformInfo.isWindows()) {
        return FileLocation.ROOT;
      }
      return null;
    }
    return new FileLocation(pathElements, 0, pathElements.length-1);
  }

  public String getName() {
    final String[] pathElements = getTokens();
    return pathElements.length == 0 ? "" : pathElements[ pathElements.length-1 ];
  }

  public boolean hasToken(final int index, final String expected) {
    final String[] tokens = getTokens();
    return index >= 0 &&
            index < tokens.length &&
            platformEquals(tokens[ index ], expected);
  }

  /**
   * has the effect of chopping off the text beyond the last dot, so that
   * "home.mllog1" would become "home".
   */
  public String getNameBeforeDot() {
    final String name = getName();
    final int lastDotIndex = name.lastIndexOf('.');
    if (lastDotIndex < 0) {
      return name;
    }
    return name.substring(0, lastDotIndex);
  }

  /**
   * has the effect of chopping off the text beyond or just beyond the last dot, so that
   * "home.mllog1" would become "mllog1".
   * Similar to {@link #getNameBeforeDot()}
   * Does NOT include preceding dot
   */
  public String getExtension() {
    final String name = getName();
    if(null==name) return null;
    final int lastDotIndex = name.lastIndexOf('.');
    //if '.' doesn't exist .. or '.' has no extension after
    if (lastDotIndex <= 0 || lastDotIndex >= (name.length()-1) ) {
      // A dot at index 0 (".profile") or a trailing dot ("a.") yields null rather than an empty
      // extension.
      return null;
    }
    return name.substring(lastDotIndex+1);
  }

  /**
   * return true if the lower-cased name ends with one of the extensions.
   *
   * @param extensions extensions such as "zip" or ".zip"; a leading dot is added when missing.
   */
  public boolean checkExtension(final String... extensions) {
    for (String aExtension : extensions) {
      if (!aExtension.startsWith(".")) {
        aExtension = "." + aExtension;
      }
      // Only the name is lower-cased, so an extension is matched only when it is passed in lower
      // case.
      if (getName() != null && getName().toLowerCase(Locale.getDefault()).endsWith(aExtension)) {
        return true;
      }
    }
    return false;
  }

  public boolean hasPrefix(final FileLocation prefixLocation) {
    final String prefixPath = prefixLocation.toString();

    // ROOT is a prefix of every location. Otherwise the match must end at a separator, so "/a/b"
    // has prefix "/a" but "/ab" does not. For a prefix ending in a separator, such as "C:\", the
    // checked character is that separator itself. On Windows the comparison ignores case.
    return prefixLocation.equals(ROOT) ||
            (platformStartsWith(fPath, prefixPath) &&
                    (fPath.length() == prefixPath.length() ||
                            (fPath.length() > prefixPath.length() && fPath.charAt(prefixPath.endsWith(File.separator) ? prefixPath.length() - 1 : prefixPath.length()) == File.separatorChar)));
  }

  // "x is the direct child of a parent folder called y"
  // Conditions to check:
  // 1. x has path that begins with y.
  // 2. x does not have the same path as y.
  // 3. x has one token after stripping y (or a separator token and one
  //    more token, when y is the root).
  public boolean isDirectChildOf(final FileLocation parent) {
    boolean result = false;
    // A location is never its own direct child.
    if (hasPrefix(parent) && !this.equals(parent)) {
      final FileLocation virtualPath = stripPrefix(parent);
      final String[] tokens = virtualPath.getTokens();

      // Example: parent "/a" and child "/a/b" strip to "/b", with tokens ["/","b"] on Unix. On
      // Windows, "C:\a\b" strips to "\b", which the constructor turns into "b", giving the single
      // token ["b"].
      if (tokens.length == 1 && platformEquals(tokens[ 0 ], this.getName()) ||
              tokens.length == 2 && tokens[ 0 ].equals(File.separator) && platformEquals(tokens[ 1 ], this.getName())) {
        result = true;
      }
    }
    return result;
  }
  
  private static boolean platformEquals(final String one, final String other) {
    return PlatformInfo.isWindows() ? one.equalsIgnoreCase(other) : one.equals(other);
  }

  private static boolean platformStartsWith(final String path, final String prefixPath) {
    return path.startsWith(prefixPath) || (PlatformInfo.isWindows() && path.toUpperCase(Locale.getDefault()).startsWith(prefixPath.toUpperCase(Locale.getDefault())));
  }

  public FileLocation stripPrefix(final FileLocation prefixLocation) {
    if (!hasPrefix(prefixLocation)) {
      throw new IllegalArgumentException("This path does not have the prefix " + prefixLocation);
    }
    // The remainder goes back through the public constructor, so it is normalized again, e.g. a
    // leading backslash is dropped on Windows.
    return new FileLocation(fPath.substring(prefixLocation.toString().length()));
  }

  // Splits the path into its tokens; the result is cached.
  private synchronized String[] getTokens() {
    if(fTokens != null) return fTokens;

    // to support URL file system
    if(isUrl()){
      final int start = fPath.indexOf("://")+3;
      // We make assumption here that there exists a base URL.
      // i.e. a base URL with host, Hence the slash is after 3 chars
      // (e.g. x://y/z)
      // Ideally if we have the base file system we should use that logic
      final int end = fPath.indexOf('/', start + 3);

      String base;
      if(end==-1){
        base = fPath; // host only, no additional path
      }
      else{
        base = fPath.substring(0, end);
      }
      final StringTokenizer st = new StringTokenizer(fPath.substring(base.length()), "/");
      fTokens = new String[st.countTokens()+1];
      // tokens are  http://host.example/test.txt  <- file
      // tokens are  http://host.example/         <- root
      // tokens are  http://host.example/subpath1/ <- folder
      fTokens[0] = base;
      for(int i=1;i<fTokens.length;i++){
        fTokens[i] = st.nextToken();
      }
      return fTokens;
    }
    else {
    
      final StringTokenizer stringTokenizer = new StringTokenizer(fPath, File.separator);
      final List<String> pathElements = new ArrayList<String>();
      // On Unix the root is its own first token, so "/a/b" gives ["/","a","b"]. On Windows "C:\a"
      // gives ["C:","a"].
      if (!PlatformInfo.isWindows()) pathElements.add(File.separator);
      final boolean UNC = PlatformInfo.isWindows() && fPath.startsWith(UNC_ROOT);//only for windows
      for (int tokenIndex = 0; stringTokenizer.hasMoreTokens(); tokenIndex++) {
        String nextToken = stringTokenizer.nextToken();
        // For UNC paths, the server and share become one token, so "\\srv\share\x" gives
        // ["\\srv\share","x"].
        if (tokenIndex == 0 && UNC) {
          nextToken = UNC_ROOT + nextToken;
        }
        if (tokenIndex == 1 && UNC) {
          pathElements.set(0, pathElements.get(0) + File.separator + nextToken);
        } else {
          pathElements.add(nextToken);
        }
      }
      fTokens = pathElements.toArray(new String[ pathElements.size() ]);
      return fTokens;
    }
  }

  public String toString() {
    return fPath;
  }

  private static String trimLeadingSeparators(String childPath) {
    if (!childPath.startsWith(UNC_ROOT)) {
      while (childPath.startsWith("/")) {
        childPath = childPath.substring(1);
      }

      while (PlatformInfo.isWindows() && childPath.startsWith("\\")) {
        childPath = childPath.substring(1);
      }
    }
    return childPath;
  }

  private static String trimTrailingSeparators(String child) {
    while (child.endsWith("/")) {
      child = child.substring(0, child.length() - 1);
    }

    while (PlatformInfo.isWindows() && child.endsWith("\\")) {
      child = child.substring(0, child.length() - 1);
    }
    return child;
  }

  public int hashCode() {
    if (fHashCode == null) {
      // Uses File.hashCode, which matches File.equals as used in equals, including case handling
      // on Windows.
      fHashCode = new File(fPath).hashCode();
    }
    return fHashCode;
  }

  public boolean equals(final Object o) {
    // The argument must not be null, since toString is called on it first. On Unix, an empty path
    // equals any object whose string is "/".
    return (PlatformInfo.isUnix() && fPath.isEmpty() && o.toString().equals(File.separator)) || (o instanceof FileLocation && new File(fPath).equals(new File(o.toString())) );
  }

  public int compareTo(final @NotNull FileLocation otherLocation) {
    // Returning 0 for equal locations first keeps compareTo consistent with the special root case
    // in equals.
    if (this.equals(otherLocation)) {
      return 0;
    } else {
      return new File(fPath).compareTo(new File(otherLocation.toString()));
    }
  }
     
  public File toFile() {
    return new File(toString());
  }

  public boolean isUrl(){
    return isUrlString(fPath);
  }

  public static boolean isUrlString(final String url){
    // if url contains '://' but when matches the first location after
    // first '/' is later than '://' string,
    // then it can be considered as a valid URL
    final int loc = url.indexOf("://");
    final int nextFirstSlash = url.indexOf('/');
    final int nextFirstSlashWin = url.indexOf('\\');

    return (loc>0 && (nextFirstSlash>loc)) &&
            (nextFirstSlashWin<0 || nextFirstSlashWin>loc);
  }

  public static boolean isPathString(final String path){
      // On Windows, absolute means UNC or a drive letter with a colon. Elsewhere it means a
      // leading separator.
      return PlatformInfo.isWindows()
        ? (path.startsWith("\\\\") || (path.length()>=2 && Character.isLetter(path.charAt(0)) && path.charAt(1)==':'))
        : path.startsWith(File.separator);
  }
  

}
