/*
 * Signs in through ApiClient's Retrofit client against BackendStub, once with the right password
 * and once with a wrong one, checking both the parsed session and the request the client sent.
 * Before each test a new backend is started, ApiClient's primary and backup URLs point at it and
 * its cached static clients are cleared; after each test the backend is stopped.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendStub;

import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.bradarex.api.endpoint.account.response.SignInResponse;

import okhttp3.Cookie;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/** The app's sign-in call, through the Retrofit client ApiClient builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInApiTest {
    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(0);
        // Both URLs point at the same backend, so a call that goes to the backup server is still
        // recorded here.
        ApiClient.baseUrl = backend.baseUrl();
        ApiClient.backupBaseUrl = backend.baseUrl();
        // Cleared so that a client built for an earlier test's URL is not reused.
        ApiClient.retrofit = null;
        ApiClient.backupRetrofit = null;
        ApiClient.httpClient = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Response<SignInResponse> signIn(String email, String password) {
        SignInRequest request = new SignInRequest();
        request.setEmail(email);
        request.setPassword(password);
        request.setFingerprintId("robolectric-device");
        request.setTokenId("fcm-token");
        request.setVersion("1.0");
        // blockingFirst waits for the first emission, so the test reads the answer synchronously;
        // because the call yields a Response, a 400 arrives as a Response and not as an error.
        return ApiClient.getRetrofit().create(RestParser.class).signIn(request).blockingFirst();
    }

    @Test
    public void signInAnswersWithTheSession() {
        Response<SignInResponse> response = signIn("owner@toko.test", "owner123");

        assertTrue(response.isSuccessful());
        SignInResponse session = response.body();
        assertEquals("owner@toko.test", session.getEmail());
        assertEquals(Long.valueOf(1), session.getCompanyId());
        assertFalse(session.isPro());
        assertEquals(20, session.getDailyTransactionLimit());
        // Expects the SESSION cookie from the sign-in answer as the first entry of
        // ApiClient.cookieList.
        Cookie cookie = ApiClient.cookieList.get(0);
        assertEquals("SESSION", cookie.name());
        assertFalse(cookie.value().isEmpty());

        // last gives the most recent request to the path, so the method and JSON body the client
        // sent can be checked.
        BackendStub.Received sent = backend.last("v6/sign-in");
        assertEquals("POST", sent.method);
        assertEquals("owner@toko.test", sent.json().get("email").getAsString());
        assertEquals("robolectric-device", sent.json().get("fingerprintId").getAsString());
    }

    @Test
    public void wrongPasswordGivesTheHttpErrorTheScreenShows() throws Exception {
        Response<SignInResponse> response = signIn("owner@toko.test", "wrong-password");

        // On a 400 Retrofit leaves body null and keeps the server's text in errorBody.
        assertEquals(400, response.code());
        assertNull(response.body());
        // SignInActivity hands such a response to the error dialog as an HttpException, whose
        // error body is the message shown.
        HttpException error = new HttpException(response);
        assertEquals(400, error.code());
        assertEquals("Wrong email or password", error.response().errorBody().string());
    }
}
