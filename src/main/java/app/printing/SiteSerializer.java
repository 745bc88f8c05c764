package app.printing;

import com.jalmetra.jsprintmanager.Site;
import kotlinx.serialization.KSerializer;

/** The serializer that the kotlinx.serialization plugin generates for Site, under another name. */
public final class SiteSerializer {
    private SiteSerializer() {
    }

    public static final KSerializer<Site> INSTANCE = Site.Companion.serializer();
}
