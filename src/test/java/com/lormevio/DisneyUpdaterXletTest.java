package com.lormevio;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DisneyUpdaterXletTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the disc in the stand-in player, in a JVM of its own as on a player, and returns what it printed. */
    private static String play(String disc, String... registersAndApps) throws Exception {
        // The path target/classes is resolved against the working directory, so the build must
        // have compiled the Xlet and the stubs there; 7fff0001 is the hex org id that Player pairs
        // with each app id.
        List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", "target/classes", "player.Player", disc, "7fff0001"));
        command.addAll(Arrays.asList(registersAndApps));
        Process player = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Reads until the child closes its stdout and ignores the exit code; more than one printed
        // line would be joined with newlines and fail the equality.
        return new BufferedReader(new InputStreamReader(player.getInputStream())).lines()
                .collect(Collectors.joining("\n"));
    }

    @Test
    public void startsThePrerollAppOfTheMenuLanguage() throws Exception {
        // Org id 0x7fff0001 and app id 0x4000 print as 7fff0001:4000 through the stub AppID's hex
        // toString.
        assertEquals("app 7fff0001:4000 started", play("disc", "499=2", "604=1", "4000"));
    }

    @Test
    public void jumpsToStayTunedWithoutPreroll() throws Exception {
        assertEquals("title 1 started", play("disc", "499=3", "604=1", "4000"));
    }

    @Test
    public void jumpsToTheTopMenuWithoutPreroll() throws Exception {
        assertEquals("title 0 started", play("disc", "499=3", "604=3", "4000"));
    }

    @Test
    public void fallsBackToTheTopMenuWhenTheDiscHasNoPrerollApp() throws Exception {
        assertEquals("title 0 started", play("disc", "499=2"));
    }

    @Test
    public void noPrerollWithoutPropertiesOrWithAValueThatIsNoNumber() throws Exception {
        // The empty temporary folder becomes the disc root through the bluray.vfs.root property,
        // so the Xlet finds no properties file here.
        assertEquals("title 1 started", play(folder.getRoot().getPath(), "499=2", "604=1", "4000"));
        // newFolder creates BDMV/JAR/89000 under that same root, so the second run finds a
        // preroll.properties file whose value is not a number.
        File properties = new File(folder.newFolder("BDMV", "JAR", "89000"), "preroll.properties");
        try (FileWriter writer = new FileWriter(properties)) {
            writer.write("title.preroll.2=six\n");
        }
        assertEquals("title 1 started", play(folder.getRoot().getPath(), "499=2", "604=1", "4000"));
    }
}
