/*
 * Checks how FileSystemEntry is built from the two stat records and from the factory methods, and
 * when two entries match. Every entry lives on the proxy file system from Entries, whose only
 * working methods are equals and hashCode.
 */
package com.mathworks.matlab.api.explorer;

import static com.mathworks.matlab.api.explorer.Entries.FILE_SYSTEM;
import static com.mathworks.matlab.api.explorer.Entries.entry;
import static org.junit.jupiter.api.Assertions.*;

import com.mathworks.cfbutils.StatEntry;
import com.mathworks.util.NativeJava;

import org.junit.jupiter.api.Test;

class FileSystemEntryTest {
    private static final FileLocation LOCATION = new FileLocation("/a/b.m");

    @Test
    void madeFromNativeStatRecords() {
        // s_isdir is left at its default false, so this record describes a file; its size, time
        // and mode go straight into the entry.
        StatEntry stat = new StatEntry();
        stat.st_size = 12;
        stat.st_mtime = 100;
        stat.st_mode = 0644;
        NativeJava.StatEntry nativeStat = new NativeJava.StatEntry();
        nativeStat.s_isdir = true;
        nativeStat.st_size = 4096;
        nativeStat.st_mtime = 200;

        FileSystemEntry file = new FileSystemEntry(FILE_SYSTEM, LOCATION, stat, true);
        assertEquals("b.m", file.getName());
        assertFalse(file.isFolder());
        assertEquals(12, file.getSize());
        // st_mtime is in seconds and getDateModified is in milliseconds: 100 s becomes 100000 ms,
        // and 200 s below becomes 200000 ms.
        assertEquals(100000, file.getDateModified().getTime());
        assertEquals(0644, file.getMode());
        assertTrue(file.matches(FileSystemEntryFactory.createFileSystemEntryUsingNativeOutput(FILE_SYSTEM, LOCATION, stat, true)));

        // From the NativeJava record, s_isdir gives a folder that is also an OS directory; the
        // last argument is false here, and the entry reports isReal false.
        FileSystemEntry folder = FileSystemEntryFactory.createFileSystemEntryUsingNativeOutput(FILE_SYSTEM, LOCATION, nativeStat, false);
        assertTrue(folder.isFolder());
        assertTrue(folder.isOSDirectory());
        assertFalse(folder.isReal());
        assertEquals(4096, folder.getSize());
        assertEquals(200000, folder.getDateModified().getTime());
    }

    @Test
    void zipAndVirtualEntries() {
        FileSystemEntry zipFile = entry("/a/x.zip", false);
        assertTrue(zipFile.isZipOrJar());
        // Only a file counts as a zip or jar; a folder named "x.zip" does not.
        assertFalse(entry("/a/x.zip", true).isZipOrJar());

        // The expandable wrapper shows the zip as a folder for browsing, yet it is not an OS
        // directory, and the zip entry itself stays a file.
        FileSystemEntry expandable = FileSystemEntryFactory.createExpandableZipFileSystemEntry(
                zipFile, zipFile.getLocation(), FILE_SYSTEM);
        assertTrue(expandable.isFolder());
        assertFalse(expandable.isOSDirectory());
        assertFalse(zipFile.isFolder());

        FileLocation inside = new FileLocation("/a/x.zip/y.m");
        // A virtual wrapper is real when given the zip's own location and not real for a location
        // inside it.
        assertTrue(FileSystemEntryFactory.createVirtualWrappedFileSystemEntry(zipFile, zipFile.getLocation(), FILE_SYSTEM).isReal());
        assertFalse(FileSystemEntryFactory.createVirtualWrappedFileSystemEntry(zipFile, inside, FILE_SYSTEM).isReal());
        // An entry inside a zip is not an OS directory, even when built with both boolean flags
        // true.
        assertFalse(FileSystemEntryFactory.createFileInsideZipFileSystemEntry(FILE_SYSTEM, inside, true, true, 0, 0, 0).isOSDirectory());
    }

    @Test
    void matchesOnlyAnUnchangedEntryWithTheSameAttributes() {
        FileSystemEntry entry = entry("/a/b.m", false);
        assertTrue(entry.matches(entry("/a/b.m", false)));
        assertFalse(entry.matches(entry("/a/b.m", true)));
        // Same path and flag but size 11 instead of 10 is enough to fail the match.
        assertFalse(entry.matches(FileSystemEntryFactory.createBasicFileSystemEntry(
                FILE_SYSTEM, LOCATION, true, false, 11, 1000, 0644, false)));
        assertFalse(entry.matches(entry("/a/c.m", false)));

        // While an entry is marked as changed it matches nothing, whatever its attributes;
        // clearing the mark restores the match.
        entry.markFileAsChanged(true);
        assertFalse(entry.matches(entry("/a/b.m", false)));
        entry.markFileAsChanged(false);
        assertTrue(entry.matches(entry("/a/b.m", false)));
    }
}
