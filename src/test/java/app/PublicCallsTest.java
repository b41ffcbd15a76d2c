/*
 * Robolectric tests of three public call paths. The first writes a d.a.e.a to a Parcel, reads it
 * back and checks its toString. The second has the ICustomTabsService proxy send binder
 * transactions to a fake service. The third has AppStateHolder hand itself to each of its twelve
 * handler kinds.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import app.lifecycle.state.AppStateHolder;
import app.lifecycle.state.StateHandler;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.customtabs.aidl.ICustomTabsCallback;
import support.customtabs.aidl.ICustomTabsService;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    /**
     * Writes the value into a fresh Parcel, reads a copy back through CREATOR and recycles the
     * Parcel once the copy exists.
     */
    private static d.a.e.a roundTrip(d.a.e.a result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Without this rewind the read would start after the written data.
        parcel.setDataPosition(0);
        d.a.e.a back = d.a.e.a.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void activityResultSurvivesAParcelAndPrintsItself() {
        d.a.e.a back = roundTrip(new d.a.e.a(Activity.RESULT_OK, new Intent("pick").putExtra("n", 3)));
        assertEquals(Activity.RESULT_OK, back.c);
        assertEquals("pick", back.d.getAction());
        assertEquals(3, back.d.getIntExtra("n", 0));
        // A null intent must come back as null after the round trip.
        assertNull(roundTrip(new d.a.e.a(5, null)).d);
        assertTrue(back.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        // A code with no constant name prints as its number; for example, 5 gives resultCode=5.
        assertEquals("ActivityResult{resultCode=5, data=null}", new d.a.e.a(5, null).toString());
        assertTrue(new d.a.e.a(Activity.RESULT_CANCELED, null).toString().contains("RESULT_CANCELED"));
    }

    /**
     * Fake service binder that records the last transaction code and what it read. It replies with
     * no exception, then 1 for code 3 and 0 for any other code.
     */
    static final class TabsService extends Binder {
        int code;
        IBinder callback;
        long flags;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // enforceInterface throws SecurityException on a different descriptor, so this also
            // checks the interface token the proxy writes.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 3 carries the callback binder. Every other code is read as one long, which is
            // what warmup sends with code 2.
            if (code == 3) {
                callback = data.readStrongBinder();
            } else {
                this.flags = data.readLong();
            }
            reply.writeNoException();
            // The proxy reads this int as its boolean result, so newSession returns true and
            // warmup returns false.
            reply.writeInt(code == 3 ? 1 : 0);
            return true;
        }
    }

    @Test
    public void customTabsProxySendsItsTransactions() throws Exception {
        TabsService service = new TabsService();
        ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy(service);
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
        };
        assertTrue(proxy.newSession(callback));
        assertEquals(3, service.code);
        assertSame(callback, service.callback);
        assertFalse(proxy.warmup(9L));
        assertEquals(2, service.code);
        assertEquals(9L, service.flags);
        // The proxy's asBinder is the remote binder it was built with.
        assertSame(service, proxy.asBinder());
    }

    @Test
    public void holderHandsItselfToTwelveHandlers() {
        AppStateHolder holder = new AppStateHolder();
        Set<Class<?>> kinds = new HashSet<>();
        // Each handler must point back to this holder. Counting distinct classes rather than
        // entries checks that twelve different handler kinds are present.
        for (StateHandler handler : holder.handlers) {
            assertSame(holder, handler.holder);
            kinds.add(handler.getClass());
        }
        assertEquals(12, kinds.size());
    }
}
