/*
 * Tests the device API client's request path against the gateway provided by the rule: device
 * registration, answers, session id persistence, token refresh, and the checks that stop a request
 * before it is sent. A fresh SessionStore and client are made before each test. The client gets an
 * expiry callback that only counts how often the session was ended. Tests assert both the
 * exceptions the client throws and the ordered list of operations the gateway received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceApiClientTest {
    @Rule
    public final AppLauncher.Gateway gateway = new AppLauncher.Gateway();
    private Context context;
    private SessionStore session;
    private DeviceApiClient client;
    /**
     * Counts how often the client ended the session; tests expect 0 while a refresh works and 1
     * once it cannot.
     */
    private int expired;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        session = new SessionStore(context);
        client = new DeviceApiClient(context, session, () -> expired++);
    }

    private void signIn() throws Exception {
        JSONObject tokens = gateway.standIn.issueTokens("u1");
        session.saveCredentials(tokens.getString("token"), tokens.getString("refreshToken"));
    }

    private static JSONObject profile(String id) throws Exception {
        return new JSONObject().put("profileId", id);
    }

    @Test
    public void signedRequestRegistersTheDeviceAndDecryptsTheAnswer() throws Exception {
        signIn();
        // Clearing the session id makes the next signed request go out as an unknown device.
        session.sessionId = null;
        JSONObject answer = new JSONObject(client.request("h.list", profile("p1"), true));
        assertEquals("m2", answer.getJSONArray("items").getJSONObject(0).getString("contentId"));
        // The unknown device was registered (d.reg) and the request repeated.
        assertEquals(Arrays.asList("h.list", "d.reg", "h.list"), gateway.standIn.received);
        String sessionId = session.sessionId;
        client.request("h.list", profile("p1"), true);
        // The session id made by the first request is kept across requests and in the secure prefs.
        assertEquals(sessionId, session.sessionId);
        assertEquals(sessionId, new SessionStore(context).sessionId);
        // Another user's profile is refused with the gateway's status and message.
        try {
            client.request("h.list", profile("p3"), true);
            fail();
        } catch (ApiException e) {
            assertEquals(403, e.getCode());
            assertEquals("PROFILE_FORBIDDEN", e.getMessage());
        }
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        signIn();
        client.request("h.list", profile("p1"), true);
        String oldToken = session.authToken;
        gateway.standIn.expireAccessTokens();
        // Clearing the log leaves only the operations of the expiring call to compare.
        gateway.standIn.received.clear();
        client.request("h.list", profile("p1"), true);
        assertEquals(Arrays.asList("h.list", "a.refresh", "h.list"), gateway.standIn.received);
        assertNotEquals(oldToken, session.authToken);
        assertEquals(0, expired);
        // The repeated request's own refusal comes through as it is and keeps the session.
        gateway.standIn.expireAccessTokens();
        try {
            client.request("h.list", profile("p3"), true);
            fail();
        } catch (ApiException e) {
            assertEquals("PROFILE_FORBIDDEN", e.getMessage());
            // The refresh itself worked, so the 403 on the repeated request does not end the
            // session.
            assertEquals(0, expired);
        }
        // A refresh token the gateway refuses ends the session.
        gateway.standIn.expireAccessTokens();
        // The gateway doesn't know these credentials, so the refresh fails and the expiry callback
        // runs once.
        session.saveCredentials("stale", "unknown");
        try {
            client.request("h.list", profile("p1"), true);
            fail();
        } catch (ApiException e) {
            assertEquals(1, expired);
        }
    }

    @Test
    public void missingTokenOrCompromisedDeviceSendsNothing() throws Exception {
        try {
            // With no saved token the call fails before sending, and the session is still ended
            // once.
            client.request("h.list", profile("p1"), true);
            fail();
        } catch (ApiException e) {
            assertEquals(1, expired);
        }
        signIn();
        // Sets Build.TAGS to test-keys; both a signed request and the unsigned postPublic are then
        // refused with 403.
        ShadowBuild.setTags("test-keys");
        for (int i = 0; i < 2; i++) {
            try {
                if (i == 0) client.request("h.list", profile("p1"), true);
                else client.postPublic("a.refresh", new JSONObject());
                fail();
            } catch (ApiException e) {
                assertEquals(403, e.getCode());
            }
        }
        // Neither the tokenless call nor the two refused calls reached the gateway.
        assertTrue(gateway.standIn.received.isEmpty());
    }
}
