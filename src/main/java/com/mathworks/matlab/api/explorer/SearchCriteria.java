/*
 * Turns user search text containing '*' wildcards into case-insensitive regular expressions and a
 * simplified wildcard string, then acts as a predicate that matches each entry's whole name. The
 * constructor builds both in one pass: it quotes literal runs with \Q...\E and turns each '*' into
 * ".*". Text with no '*' is wrapped so it matches anywhere in a name. On macOS, when NativeCfb
 * reports a normalized form for the current directory, an NFD copy of the pattern is added, and
 * accept succeeds if any pattern matches.
 */
package com.mathworks.matlab.api.explorer;

import com.mathworks.cfbutils.NativeCfb;
import com.mathworks.util.PlatformInfo;
import com.mathworks.util.Predicate;

import java.text.Normalizer;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchCriteria implements Predicate<FileSystemEntry> {

    private final List<Pattern> fPatterns;
    private final String fSimplePattern;
    private final String fSearchText;

    public SearchCriteria(String aSearchText) {
        fSearchText = aSearchText;
        fPatterns = new Vector<Pattern>();

        if (aSearchText != null) {
            StringBuffer buffer = new StringBuffer();
            StringBuilder simplePatternBuffer = new StringBuilder();

            int currentPos = 0;
            // Example: "a*b" appends "\Qa\E.*" and then "\Qb\E", giving the regex "\Qa\E.*\Qb\E"
            // and the simple pattern "a*b".
            while (currentPos < aSearchText.length()) {
                int asteriskPos = aSearchText.indexOf('*', currentPos);

                if (asteriskPos == currentPos) {
                    //There is an * at the current position
                    buffer.append(".*");
                    simplePatternBuffer.append("*");
                    currentPos++;
                } else if (asteriskPos == -1) {
                    //The search string ends with some additional literal text
                    buffer.append("\\Q");
                    buffer.append(aSearchText.substring(currentPos));
                    buffer.append("\\E");
                    simplePatternBuffer.append(aSearchText.substring(currentPos));
                    currentPos = aSearchText.length();
                } else {
                    buffer.append("\\Q");
                    buffer.append(aSearchText.substring(currentPos, asteriskPos));
                    buffer.append("\\E");
                    buffer.append(".*");
                    simplePatternBuffer.append(aSearchText.substring(currentPos, asteriskPos));
                    simplePatternBuffer.append("*");
                    currentPos = asteriskPos + 1;
                }
            }

            // For empty text the loop never ran, so the regex is "", which matches only an empty
            // name.
            if (!aSearchText.isEmpty()) {

                if (!aSearchText.contains("*")) {
                    // Without wildcards the text is a substring search: "foo" becomes
                    // ".*\Qfoo\E.*" and the simple pattern "*foo*".
                    buffer = new StringBuffer().append(".*").append(buffer).append(".*");
                    simplePatternBuffer.insert(0, '*');
                    if (!simplePatternBuffer.toString().equals("*")) {
                        simplePatternBuffer.append('*');
                    }
                } else if (PlatformInfo.isWindows()) {
                    //On Windows, *.* means everything. On other platforms, this would match only those
                    //containing a '.'
                    if (aSearchText.equals("*.*")) {
                        // Only the regex is replaced, so the simple pattern stays "*.*" while
                        // names without a dot also match.
                        buffer = new StringBuffer().append(".*");
                    }
                }
            }

            fSimplePattern = simplePatternBuffer.toString();
            fPatterns.add(Pattern.compile(buffer.toString(), Pattern.CASE_INSENSITIVE));

            if (PlatformInfo.isMacintosh() &&
                NativeCfb.useNormalizedForm(NativeCfb.getCurrentDirectory())) {
                // The NFD form decomposes accented characters, so names stored in decomposed form
                // still match text typed in composed form.
                String decomposedSearchPattern = Normalizer.normalize(buffer, Normalizer.Form.NFD);
                fPatterns.add(Pattern.compile(decomposedSearchPattern, Pattern.CASE_INSENSITIVE));
            }
        } else {
            fSimplePattern = null;
        }
    }

    @Override
    public boolean accept(FileSystemEntry aFileSystemEntry) {
        // The list is empty only when the search text was null, so a null criteria accepts every
        // entry.
        if (fPatterns.isEmpty()) {
            return true;
        }
        for (Pattern pattern : fPatterns) {
            Matcher m = pattern.matcher(aFileSystemEntry.getName());
            // matches() must consume the whole name, which is why the constructor adds the leading
            // and trailing ".*" for plain text.
            if (m.matches()) {
                return true;
            }
        }
        return false;
    }

    public String getSearchText() {
        return fSearchText;
    }

    public String getSimplePattern() {
        return fSimplePattern;
    }
}
