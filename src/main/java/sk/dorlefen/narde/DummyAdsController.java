package sk.dorlefen.narde;

public class DummyAdsController implements AdsController {

    /**
     * This implementation shows nothing and does not invoke then.
     */
    public void showInterstitialAd(Runnable then) {
        // no ad on this platform
    }
}
