/*
 * Holds the shared country cache and performs the HTTP download behind it. startFetch hands an
 * IpInfoFetchTask to a new thread, which calls the static fetchUrl helper and, through it,
 * downloadUrl. The downloaded body goes to preferences, not to countryInfo, which getCountry fills
 * from those preferences.
 */
package app.analytics;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IpInfoLoader {

    public static final IpInfoLoader shared = new IpInfoLoader();

    public static String fetchUrl(IpInfoLoader ipInfoLoader, String urlStr) {
        return ipInfoLoader.downloadUrl(urlStr);
    }

    public static IpInfoLoader getShared() {
        return shared;
    }

    /**
     * Null until getCountry parses a non-empty stored country.
     */
    public CountryInfo countryInfo;

    /**
     * Performs a GET request and returns the body, or an empty string on failure or a non-200 response.
     */
    public final String downloadUrl(String urlStr) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlStr).openConnection();
            connection.setRequestMethod("GET");
            // Waits up to 5 seconds to connect and 30 seconds per read before failing into the
            // empty result.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            int response = connection.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                StringBuffer sb = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line terminators, so a multi-line body is joined without
                    // newlines; JSON parsing is unaffected.
                    sb.append(line);
                }
                reader.close();
                inputStream.close();
                return sb.toString();
            }
        } catch (Exception e) {
            // Any failure yields an empty result.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }

    public void startFetch(Context context) {
        // Each call starts a separate thread, with no check for one already running.
        new Thread(new IpInfoFetchTask(this, context)).start();
    }

    public class CountryInfo {
        public String country;
    }
}
