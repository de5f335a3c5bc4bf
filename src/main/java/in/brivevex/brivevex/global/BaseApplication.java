/*
 * Process-wide setup that runs when the app starts. It initialises the Facebook SDK and stores the
 * application context and a Firebase Analytics instance in static fields. It then sets
 * Calligraphy's default font, configures the default Realm and opens a Pusher connection. Other
 * classes reach these through the static getters. The realtime client lives in the static pusher
 * field: disconnectPusher clears it and setPusherConnection replaces it.
 */
package in.brivevex.brivevex.global;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.connection.ConnectionState;

import in.brivevex.brivevex.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BaseApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate; getAppContext returns null before then.
     */
    private static Context appContext;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static Pusher pusher;

    /**
     * Setting the field to null after disconnecting lets onCreate's null check build a fresh
     * client later.
     */
    public static void disconnectPusher() {
        if (pusher != null) {
            pusher.disconnect();
            pusher = null;
        }
    }

    public static Context getAppContext() {
        //Return application context
        return appContext;
    }

    public static FirebaseAnalytics getFireBaseContext(){
        return mFirebaseAnalytics;
    }

    public static Pusher getPusherContext(){
        return pusher;
    }

    /**
     * Null or empty names are skipped. mFirebaseAnalytics must already have been set in onCreate.
     */
    public static void sendAnalytics(String analytics_name){
        if (analytics_name!=null && !analytics_name.equals("")) {
            mFirebaseAnalytics.logEvent(analytics_name, null);
        }
    }

    /**
     * Setting: with brivevex.pusher.host and brivevex.pusher.port set, a client connects to that
     * Pusher server on this machine instead of the cluster's.
     */
    public static void usePusherSetting(PusherOptions options) {
        if (System.getProperty("brivevex.pusher.host") != null) {
            options.setHost(System.getProperty("brivevex.pusher.host")).setWsPort(Integer.getInteger("brivevex.pusher.port")).setEncrypted(false);
        }
    }

    /**
     * Creates and connects a new client on the ap1 cluster every time, with the host replaced only
     * when the system setting is present, and stores it in the static field.
     */
    public static void setPusherConnection() {
        PusherOptions options = new PusherOptions();
        options.setCluster("ap1");
        usePusherSetting(options);
        pusher=new Pusher("YOUR_PUSHER_APP_KEY", options);
        pusher.connect();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        appContext = getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A failure while configuring fonts is swallowed so the rest of startup still runs.
        try {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }catch (Exception ex){

        }
        
        Realm.init(this);
        // Uses schema version 4 with deleteRealmIfMigrationNeeded, so when the stored schema does
        // not match, the local database is wiped instead of migrated. Cached rows, such as the
        // match details the activity snackbars look up, are lost.
        RealmConfiguration realmConfiguration=new RealmConfiguration.Builder().name(Realm.DEFAULT_REALM_NAME).schemaVersion(4).deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfiguration);

        // Connects only when there is no client or the existing one is exactly DISCONNECTED, so a
        // client that is connecting or already connected is kept.
        if (pusher!=null){
            if(pusher.getConnection().getState().equals(ConnectionState.DISCONNECTED)){
                setPusherConnection();
            }
        } else {
            setPusherConnection();
        }
    }
}
