/*
 * Declares one hook that shows an interstitial ad and takes a follow-up Runnable.
 */
package sk.dorlefen.narde;

public interface AdsController {
    public void showInterstitialAd(Runnable then);
}
