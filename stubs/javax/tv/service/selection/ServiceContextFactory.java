// Stand-in for the Blu-ray player's BD-J platform.
package javax.tv.service.selection;

import javax.tv.xlet.XletContext;

import org.bluray.ti.selection.TitleContext;

public class ServiceContextFactory {
    public static ServiceContextFactory getInstance() {
        return new ServiceContextFactory();
    }

    public ServiceContext getServiceContext(XletContext context) throws ServiceContextException {
        // Start only prints, unlike BD-J playback.
        return (TitleContext) (title, startMode) -> System.out.println(title + " started");
    }
}
