/*
 * Robolectric tests of smaller rules: NSD listener cleanup, HTTP body download, the stored country
 * lookup, the same-day check and the click-ratio table. Each test sets up its own inputs. They
 * still share process-wide singletons (IpInfoLoader.shared, AnalyticsTracker.shared),
 * SharedPreferences and ads.db.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import ads.util.AdCacheDatabase;
import app.analytics.AnalyticsTracker;
import app.analytics.IpInfoLoader;
import app.nsd.NsdRegistrationListener;

import com.belmetor.messenger.AppActivity;
import com.facebook.FacebookSdk;
import com.facebook.devicerequests.internal.DeviceRequestsHelper;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nsdListenerCleansUpOnlyFailedOrRenamedRegistrations() throws Exception {
        // The SDK is initialized first. The test then reads DeviceRequestsHelper's private static
        // deviceRequestsListeners map by reflection to see which entries the listener removes.
        FacebookSdk.setApplicationId("1");
        FacebookSdk.sdkInitialize(context);
        Field field = DeviceRequestsHelper.class.getDeclaredField("deviceRequestsListeners");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, NsdManager.RegistrationListener> advertised = (Map<String, NsdManager.RegistrationListener>) field.get(null);
        NsdRegistrationListener listener = new NsdRegistrationListener("service_a", "token");
        NsdServiceInfo info = new NsdServiceInfo();

        // Registered under its own name, the listener keeps its map entry. Unregistering, or a
        // failed unregister, keeps it too.
        advertised.put("token", listener);
        info.setServiceName("service_a");
        listener.onServiceRegistered(info);
        assertTrue(advertised.containsKey("token"));
        listener.onServiceUnregistered(info);
        listener.onUnregistrationFailed(info, 0);
        assertTrue(advertised.containsKey("token"));

        // A registration that comes back under a changed name, as NSD does on a name clash,
        // removes the entry.
        info.setServiceName("service_a (2)");
        listener.onServiceRegistered(info);
        assertFalse(advertised.containsKey("token"));

        advertised.put("token", listener);
        // A failed registration removes the entry as well.
        listener.onRegistrationFailed(info, 0);
        assertFalse(advertised.containsKey("token"));
    }

    @Test
    public void downloadUrlReturnsTheBodyOnlyFor200() throws Exception {
        // Local server on a port the system picks (0). /json answers 200 with a body containing a
        // newline; /missing answers 404 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/json", exchange -> {
            byte[] body = "{\"country\":\n\"DE\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The body comes back with its newline dropped, and a non-200 status gives an empty
            // string.
            assertEquals("{\"country\":\"DE\"}", IpInfoLoader.shared.downloadUrl(base + "/json"));
            assertEquals("", IpInfoLoader.shared.downloadUrl(base + "/missing"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void countryComesFromTheStoredLookupOnly() {
        // Clearing the loaded lookup makes getCountry read the stored LocationInfo preference.
        IpInfoLoader.shared.countryInfo = null;
        // Text that is not JSON, and JSON without a country key, both give an empty country.
        context.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE).edit().putString("info", "not json").commit();
        assertEquals("", AnalyticsTracker.shared.getCountry(context));
        context.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE).edit().putString("info", "{\"city\":\"Lyon\"}").commit();
        assertEquals("", AnalyticsTracker.shared.getCountry(context));
        context.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE).edit().putString("info", "{\"country\":\"FR\"}").commit();
        assertEquals("FR", AnalyticsTracker.shared.getCountry(context));
        // Once FR has been read it is kept, so a later stored IT is ignored.
        context.getSharedPreferences("LocationInfo", Context.MODE_PRIVATE).edit().putString("info", "{\"country\":\"IT\"}").commit();
        assertEquals("FR", AnalyticsTracker.shared.getCountry(context));
    }

    @Test
    public void sameDayComparesTheWholeDate() {
        Calendar calendar = Calendar.getInstance();
        // Now is the same day. A year back is not, even though day and month match, and neither is
        // a year and a day back.
        assertTrue(AppActivity.isSameDay(calendar.getTimeInMillis()));
        calendar.add(Calendar.YEAR, -1);
        assertFalse(AppActivity.isSameDay(calendar.getTimeInMillis()));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        assertFalse(AppActivity.isSameDay(calendar.getTimeInMillis()));
    }

    @Test
    public void clickRatioIsClicksPerHundredShows() {
        // An unknown id gives 0 instead of dividing by zero.
        assertEquals(0, AdCacheDatabase.getClickRatio(context, "none"));
        AdCacheDatabase database = new AdCacheDatabase(context);
        AdCacheDatabase.AdRecord record = new AdCacheDatabase.AdRecord();
        record.adId = "p";
        // A new record has zero shows, which also gives 0.
        database.insertRecord(record);
        assertEquals(0, AdCacheDatabase.getClickRatio(context, "p"));
        record.showCount = 3;
        record.clickCount = 2;
        database.updateRecord(record);
        // 2 * 100 / 3 = 66 with integer division. The update changed the row in place, so one
        // record remains.
        assertEquals(66, AdCacheDatabase.getClickRatio(context, "p"));
        assertEquals(1, database.loadAllRecords().size());
    }
}
