/*
 * Decides at startup whether to launch a companion preroll application or jump to a disc title. If
 * the properties file maps the current menu language to a title, it starts the application with
 * the fixed app id in this xlet's own organisation. Otherwise it reads a player register and jumps
 * to title 1 or title 0. Any failure on the way falls back to title 0. initXlet must run first,
 * because both the app lookup and the title switch use the stored context.
 */
package com.lormevio;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContextException;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.bluray.net.BDLocator;
import org.bluray.system.RegisterAccess;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;
import org.dvb.application.AppID;
import org.dvb.application.AppProxy;
import org.dvb.application.AppsDatabase;

public class DisneyUpdaterXlet implements Xlet {
    public static final int STAGE_STAY_TUNED = 1;
    public static final int STAGE_TOP_MENU = 3;
    /**
     * Index of the player register read in startXlet; a value equal to STAGE_STAY_TUNED selects
     * title 1, and any other value selects title 0.
     */
    private static final int STAGE_OF_STARTUP = 604;
    /**
     * Parsed as base 16, so "4000" becomes app id 0x4000, which is 16384.
     */
    private static String PREROLL_APP_ID = "4000";
    private static final RegisterAccess REGISTER = RegisterAccess.getInstance();
    private XletContext context;

    /* Lifecycle Methods */

    public void initXlet(XletContext context)
            throws XletStateChangeException {
        this.context = context;
    }

    public void startXlet()
            throws XletStateChangeException {
        try {
            // Throws if initialization has already happened, so a repeated start lands in the
            // catch below and goes to title 0.
            PrerollProperties.initialize();
            if (PrerollProperties.getPrerollTitle() != -1) {
                // Start the Preroll
                AppProxy app = getPrerollProxy(context);
                app.start();
            } else {
                // Determine whether to start from the "Stay Tuned" or
                // top menu.
                int stage = getGPRValue(STAGE_OF_STARTUP);
                if (stage == STAGE_STAY_TUNED) {
                    // Launch the "Stay Tuned" Screen
                    jumpTitle(1);
                } else {
                    // Launch the top menu
                    jumpTitle(0);
                }
            }
        } catch (Throwable t) {
            // Jump to the Top Menu
            t.printStackTrace();
            // Any exception from the properties, the parsing or the app launch ends here.
            // jumpTitle does not rethrow the three exception types it catches itself.
            jumpTitle(0);
        }
    }

    public void pauseXlet() {
    }

    public void destroyXlet(boolean unconditional)
            throws XletStateChangeException {
    }

    /* General Utility Methods */

    private AppProxy getPrerollProxy(XletContext context) {
        // The organisation id property is a hex string; if it is absent or malformed, parseInt
        // throws and startXlet falls back to title 0.
        int orgId = Integer.parseInt(getOrgId(context), 16);
        int appId = Integer.parseInt(PREROLL_APP_ID, 16);

        AppsDatabase db = AppsDatabase.getAppsDatabase();
        return db.getAppProxy(new AppID(orgId, appId));
    }

    private String getOrgId(XletContext context) {
        return (String) context.getXletProperty("dvb.org.id");
    }

    private int getGPRValue(int registerIndex) {
        return REGISTER.getGPR(registerIndex);
    }

    private void jumpTitle(int titleNumber) {
        try {
            // Locator for the given title number; the -1 leaves the playlist unspecified.
            BDLocator locator = new BDLocator(null, titleNumber, -1);
            SIManager manager = SIManager.createInstance();
            Title title = (Title) manager.getService(locator);
            // The service context owned by this xlet is cast to a TitleContext, so starting a new
            // title replaces what this context is presenting.
            TitleContext tc =
                    (TitleContext) ServiceContextFactory
                    .getInstance().getServiceContext(context);
            tc.start(title, true);
        } catch (InvalidLocatorException ile) {
            ile.printStackTrace();
        } catch (org.davic.net.InvalidLocatorException ile) {
            ile.printStackTrace();
        } catch (ServiceContextException sce) {
            sce.printStackTrace();
        }
    }
}
