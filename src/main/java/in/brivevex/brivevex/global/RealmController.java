/*
 * Keeps a single lazily created holder for the default Realm in a static field. Each `with`
 * overload creates the holder on first use and returns that same object afterwards. Until one of
 * them has run, getInstance returns null.
 */
package in.brivevex.brivevex.global;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import io.realm.Realm;

public class RealmController {

    private  final Realm realm;

    private static RealmController instance;

    public RealmController(Application application) {
        // The Realm is opened on whichever thread first builds the holder, and a Realm instance is
        // bound to that thread.
        realm = Realm.getDefaultInstance();
    }

    public static RealmController getInstance() {

        return instance;
    }

    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            // The fragment must be attached, since getActivity() supplies the Application.
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    public void refresh() {

        // This only enables automatic refresh; it does not refresh right away.
        realm.setAutoRefresh(true);
    }
}
