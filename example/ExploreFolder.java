/*
 * Checks through a local file system that the argument names a real folder, then lists the names
 * in it in sorted order. Each name becomes an entry, and the search criteria decide which entries
 * are kept and printed with their name, extension and kind. The kept entries are wrapped so that
 * every selection mode can be asked whether it allows an action on them. LocalDisk builds entries
 * from java.io.File, and only its getEntry answers.
 */
import com.mathworks.matlab.api.explorer.*;
import com.mathworks.util.ExtendedIterable;
import com.mathworks.util.Predicate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists a folder through the explorer API, keeps the entries that a search text accepts and
 * tells which selection modes allow an action on them.
 *
 * java -cp target/classes example/ExploreFolder.java FOLDER [SEARCH-TEXT]
 */
public class ExploreFolder {

    public static void main(String[] args) throws IOException {
        // A missing folder argument exits with status 2, and a path that is not a real folder
        // exits with status 1.
        if (args.length == 0) {
            System.err.println("usage: java -cp target/classes example/ExploreFolder.java FOLDER [SEARCH-TEXT]");
            System.exit(2);
        }
        FileSystem disk = new LocalDisk();
        // The canonical file resolves relative parts such as "..", so each child location built
        // from it later shares one absolute parent.
        FileLocation folder = new FileLocation(new File(args[0]).getCanonicalFile());
        FileSystemEntry folderEntry = disk.getEntry(folder);
        if (!folderEntry.isReal() || !folderEntry.isFolder()) {
            System.err.println(args[0] + " is not a folder");
            System.exit(1);
        }

        // The search text is optional, and without it the criteria receive null.
        SearchCriteria criteria = new SearchCriteria(args.length > 1 ? args[1] : null);
        String[] names = folder.toFile().list();
        // File.list gives no fixed order, so sorting keeps the printed list stable between runs.
        Arrays.sort(names);
        List<FileSystemEntry> matches = new ArrayList<FileSystemEntry>();
        for (String name : names) {
            FileSystemEntry entry = disk.getEntry(new FileLocation(folder, name));
            if (criteria.accept(entry)) {
                matches.add(entry);
                String extension = entry.getLocation().getExtension();
                // An entry with no extension prints "-" in that column.
                System.out.printf("%-30s %-8s %s%n", entry.getName(), extension == null ? "-" : extension,
                                  entry.isFolder() ? "folder" : "file");
            }
        }

        // The wrapper lets a selection mode ask size questions that count only as far as each
        // question needs.
        ExtendedIterable<FileSystemEntry> selection = new ExtendedIterable<FileSystemEntry>(matches);
        System.out.println(matches.size() + " selected; actions allowed in these selection modes:");
        for (SelectionMode mode : SelectionMode.values()) {
            if (mode.allowInvocation(selection)) {
                System.out.println("  " + mode);
            }
        }
    }

    /** The local disk, as MATLAB would hand it in; only getEntry is used here. */
    static final class LocalDisk implements FileSystem {
        public FileSystemEntry getEntry(FileLocation location) {
            File file = location.toFile();
            // The entry reflects what java.io.File reports at the time of the call, and a missing
            // file gives exists false with length and lastModified both 0.
            return FileSystemEntryFactory.createBasicFileSystemEntry(this, location, file.exists(), file.isDirectory(),
                    file.length(), file.lastModified(), 0, file.isDirectory());
        }

        /**
         * All remaining operations throw, so any caller that needs more than getEntry fails.
         */
        public InputStream getInputStream(FileLocation location) { throw new UnsupportedOperationException(); }
        public boolean exists(FileLocation location) { throw new UnsupportedOperationException(); }
        public FileSystemEntry followShortcutOrLink(FileSystemEntry entry) { throw new UnsupportedOperationException(); }
        public FileList getList(FileLocation parentDirectory) { throw new UnsupportedOperationException(); }
        public FileList search(FileLocation toSearch, SearchCriteria criteria, Predicate<FileSystemEntry> cancel) { throw new UnsupportedOperationException(); }
        public boolean isReadOnly(FileLocation location) { throw new UnsupportedOperationException(); }
        public FileSystemTransaction createTransaction() { throw new UnsupportedOperationException(); }
        public String encodeName(String objectName) { throw new UnsupportedOperationException(); }
        public String decodeName(String objectName) { throw new UnsupportedOperationException(); }
    }
}
