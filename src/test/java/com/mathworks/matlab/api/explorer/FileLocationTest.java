/*
 * Pins down FileLocation's path handling: normalizing on construction, walking parents up to ROOT,
 * splitting names and extensions, joining, prefix tests, equality and order, and recognising URLs.
 * Each test builds locations from literal strings and compares their string forms, so the expected
 * values use forward slashes.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FileLocationTest {

    @Test
    void normalizesPathsAndWalksUpToTheRoot() {
        // Trailing separators are dropped, a leading ~ becomes the user.home property, and a
        // relative path gets a leading slash; "/" alone stays the root.
        assertEquals("/a/b", new FileLocation("/a/b//").toString());
        assertEquals(System.getProperty("user.home") + "/x", new FileLocation("~/x").toString());
        assertEquals("/a/b", new FileLocation("a/b").toString());
        assertEquals("/", new FileLocation("/").toString());

        FileLocation parent = new FileLocation("/a/b/c.txt").getParent();
        assertEquals("/a/b", parent.toString());
        assertEquals("/a", parent.getParent().toString());
        // Three getParent steps from "/a/b/c.txt" reach ROOT, and ROOT has no parent, so a loop on
        // getParent ends with null.
        assertEquals(FileLocation.ROOT, parent.getParent().getParent());
        assertNull(FileLocation.ROOT.getParent());
    }

    @Test
    void namesAndExtensions() {
        FileLocation file = new FileLocation("/a/home.mllog1");
        assertEquals("home.mllog1", file.getName());
        assertEquals("home", file.getNameBeforeDot());
        assertEquals("mllog1", file.getExtension());
        // A name that starts with a dot (".bashrc") or ends with one ("a.") has no extension:
        // null, not an empty string.
        assertNull(new FileLocation("/a/.bashrc").getExtension());
        assertNull(new FileLocation("/a/a.").getExtension());

        FileLocation zip = new FileLocation("/a/Data.ZIP");
        // checkExtension ignores case, takes several candidates and an optional leading dot, and
        // "ip.m" is not accepted for "Data.ZIP".
        assertTrue(zip.checkExtension("jar", "zip"));
        assertTrue(zip.checkExtension(".zip"));
        assertFalse(zip.checkExtension("ip.m"));
    }

    @Test
    void joinsParentAndChild() {
        // Separators at the join are merged, so "/a/" joined with "/b" gives "/a/b" with no
        // doubled slash.
        assertEquals("/a/b", new FileLocation(new FileLocation("/a/"), "/b").toString());
        assertEquals("/b", new FileLocation(FileLocation.ROOT, "b").toString());
    }

    @Test
    void prefixesAndChildren() {
        FileLocation a = new FileLocation("/a");
        assertTrue(new FileLocation("/a/bc").hasPrefix(a));
        assertTrue(a.hasPrefix(a));
        // Prefixes are matched on whole path segments: "/abc" is not under "/a" and "/a/bc" is not
        // under "/a/b", while a location has itself and ROOT as prefixes.
        assertFalse(new FileLocation("/abc").hasPrefix(a));
        assertFalse(new FileLocation("/a/bc").hasPrefix(new FileLocation("/a/b")));
        assertTrue(a.hasPrefix(FileLocation.ROOT));

        assertTrue(new FileLocation("/a/b").isDirectChildOf(a));
        assertFalse(new FileLocation("/a/b/c").isDirectChildOf(a));
        // Only exactly one more segment counts as a direct child, so a location is not a direct
        // child of itself.
        assertFalse(a.isDirectChildOf(a));
        assertTrue(a.isDirectChildOf(FileLocation.ROOT));

        // The result keeps a leading slash: "/a/b/c" stripped of "/a" is "/b/c". A location
        // outside the prefix throws rather than returning itself.
        assertEquals("/b/c", new FileLocation("/a/b/c").stripPrefix(a).toString());
        assertThrows(IllegalArgumentException.class, () -> new FileLocation("/x/b").stripPrefix(a));
    }

    @Test
    void equalityAndOrderIgnoreATrailingSeparator() {
        FileLocation slash = new FileLocation("/a/b/");
        FileLocation plain = new FileLocation("/a/b");
        assertEquals(plain, slash);
        assertEquals(plain.hashCode(), slash.hashCode());
        assertEquals(0, slash.compareTo(plain));
        // A parent sorts before its children, yet "/a" and "/a/b" stay unequal; only a trailing
        // slash is ignored.
        assertTrue(new FileLocation("/a").compareTo(plain) < 0);
        assertNotEquals(new FileLocation("/a"), plain);
    }

    @Test
    void urls() {
        // Spaces around the text are trimmed before it is taken as a URL; a URL has a name but no
        // parent.
        FileLocation url = new FileLocation(" http://host.example/dir/file.txt ");
        assertTrue(url.isUrl());
        assertEquals("file.txt", url.getName());
        assertNull(url.getParent());
        assertTrue(FileLocation.isUrlString("http://host.example"));
        assertFalse(FileLocation.isUrlString("/tmp/http://host.example"));
    }
}
