/*
 * Maps the player's menu language to a preroll title number, taken from preroll.properties under
 * BDMV/JAR/89000 in the virtual file system root. initialize must be called before
 * getPrerollTitle; otherwise INSTANCE is null and the lookup returns -1. The properties are static
 * and loaded once.
 */
package com.lormevio;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.bluray.system.RegisterAccess;

public class PrerollProperties {
    private static final String RESOURCE_DIRECTORY = "89000";
    /**
     * Register whose integer value becomes the suffix of the lookup key.
     */
    private static final int MENU_LANGUAGE_CHOICE_GPR = 499;
    private static PrerollProperties INSTANCE;
    private static Properties properties;
    private static final RegisterAccess REGISTER = RegisterAccess.getInstance();

    public static void initialize()
            throws Exception {
        if (INSTANCE != null) {
            throw new Exception("PrerollProperties already initialized.");
        }
        INSTANCE = new PrerollProperties();
    }

    public static int getPrerollTitle() {
        try {
            INSTANCE.ensurePropertiesLoaded();
            // A register value of 2 gives the key "title.preroll.2".
            String language = ""
                    + REGISTER.getGPR(MENU_LANGUAGE_CHOICE_GPR);
            // A missing key yields the default "-1". A non-numeric value throws and is also
            // returned as -1.
            return Integer.parseInt(properties.getProperty("title.preroll."
                    + language, "-1"));
        } catch (Throwable t) {
            return -1;
        }
    }

    private PrerollProperties() {
        ensurePropertiesLoaded();
    }

    private void ensurePropertiesLoaded() {
        if (properties != null) {
            return;
        }
        // Assigned before loading, so a failed load leaves an empty set that is never reloaded,
        // and every lookup then returns -1.
        properties = new Properties();
        loadProperties();
    }

    private void loadProperties() {
        FileInputStream inStream;
        try {
            inStream = new FileInputStream(
                    buildPath(RESOURCE_DIRECTORY));
            try {
                properties.load(inStream);
            } finally {
                // Closes the stream even when load throws.
                inStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildPath(String directoryName) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getVFSasFile().getAbsolutePath());
        buffer.append(File.separator);
        buffer.append("BDMV");
        buffer.append(File.separator);
        buffer.append("JAR");
        buffer.append(File.separator);
        buffer.append(directoryName);
        buffer.append(File.separator);
        buffer.append("preroll.properties");
        return buffer.toString();
    }

    private File getVFSasFile() {
        // If the root property is unset, the File constructor throws, and loadProperties catches
        // and prints it.
        return new File(System.getProperty("bluray.vfs.root"));
    }
}
