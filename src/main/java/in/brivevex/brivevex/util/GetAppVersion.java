/*
 * Fetches an app's store page in the background, reads the text of the first element whose
 * itemprop is softwareVersion, and compares it with the version given at construction.
 * doInBackground returns that text, or null if anything fails. onPostExecute runs on the main
 * thread and passes "nothing", "notRequiredUpdate" or "requiredUpdate" to the listener. A
 * differing first or second part means required; a difference only in the third part means not
 * required. The page base can be overridden through the brivevex.store.url system property.
 */
package in.brivevex.brivevex.util;

import android.os.AsyncTask;

import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetAppVersion extends AsyncTask<Void, String, String> {
    private String appId = "";
    private String currentVersion = "1.0";

    private OnTaskCompleted listener;

    public GetAppVersion(OnTaskCompleted listener, String appId, String currentVersion) {
        this.listener = listener;
        this.appId = appId;
        this.currentVersion = currentVersion;
    }

    @Override
    protected String doInBackground(Void... voids) {

        String newVersion = null;

        try {
            // The URL is the base plus "?id=" with the app id and "&hl=en", which asks for the
            // English page so the scraped text is in a predictable language.
            Document document = Jsoup.connect(System.getProperty("brivevex.store.url", "https://play.google.com/store/apps/details") + "?id=" + appId + "&hl=en").get();
            if (document != null) {
                Elements element = document.getElementsByAttributeValue("itemprop","softwareVersion");
                if (element != null) {
                    newVersion = element.first().text();
                }

            }
        } catch (Exception e) {

        }

        // Null means the request failed or no version was read.
        return newVersion;
    }


    @Override
    protected void onPostExecute(String onlineVersion) {
        // A null or empty result reports "nothing", so a failed lookup looks the same to the
        // listener as being up to date.
        if (onlineVersion != null && !onlineVersion.isEmpty()) {
            String currentVersionTemp = currentVersion.replace(".", ",");
            String onlineVersionTemp = onlineVersion.replace(".", ",");
            // E.g. "1.2.3" splits to [1, 2, 3]. Both versions need at least two parts; otherwise
            // get() throws. A current version without a third part differs from an online one that has it.
            List<String> currentParts = Arrays.asList(currentVersionTemp.split("\\s*,\\s*"));
            List<String> onlineParts = Arrays.asList(onlineVersionTemp.split("\\s*,\\s*"));
            // For example, current 1.2 against online 1.3 gives requiredUpdate, and current 1.2.3
            // against online 1.2.4 gives notRequiredUpdate. Online 1.2 gives nothing even if
            // current is 1.2.3.
            if (currentParts.get(0).equals(onlineParts.get(0))) {
                if (currentParts.get(1).equals(onlineParts.get(1))) {
                    if (onlineParts.size() > 2) {
                        if (currentParts.size() > 2 && currentParts.get(2).equals(onlineParts.get(2))) {
                            listener.onTaskCompleted("nothing");
                        } else {
                            listener.onTaskCompleted("notRequiredUpdate");
                        }
                    } else {
                        listener.onTaskCompleted("nothing");
                    }
                } else {
                    listener.onTaskCompleted("requiredUpdate");
                }
            } else {
                listener.onTaskCompleted("requiredUpdate");
            }
        } else {
            listener.onTaskCompleted("nothing");
        }
        super.onPostExecute(onlineVersion);
    }
}
