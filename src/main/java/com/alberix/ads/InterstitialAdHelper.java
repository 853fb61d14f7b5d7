/*
 * Picks one of three interstitial ad networks from a setting read through RunLib, preloads an ad
 * from it when constructed, and shows that ad on demand. The constructor reads either the
 * full-screen or the exit setting, parses it into adType and calls the matching loader. show()
 * branches on the same adType, so one helper uses one network for its whole life. AdMob ads reload
 * when closed through adListener, StartApp ads reload right after each show, and Adflex ads are
 * loaded only once. The static checks let callers test a setting without building a helper.
 */
package com.alberix.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.StartAppAd;

import vn.adflex.ads.Ads;
import vn.adflex.ads.AdsListener;
import vn.adflex.ads.AdsRequest;
import vn.adflex.ads.ErrorCode;
import vn.adflex.ads.InterstitialAds;

public class InterstitialAdHelper
{
    /**
     * Ad unit applied to every AdMob interstitial that loadAdmob creates; being static, a change
     * affects helpers built afterwards.
     */
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    
    Activity activity;
    /**
     * Network chosen at construction, or -1 when the setting is not a number; -1 matches no case,
     * so nothing is loaded or shown.
     */
    int adType;
    
    InterstitialAd interstitialAd;
    InterstitialAds interstitialAds;
    
    
    /**
     * Only codeAdmob (2), codeStartApp (9) and codeAdflex (10) appear in the switch statements;
     * the other codes select nothing.
     */
    public final int codeOne = 1 ;
    public final int codeAdmob = 2 ;
    public final int codeThree = 3 ;
    public final int codeFour = 4 ;
    public final int codeFive = 5 ;
    public final int codeSix = 6 ;
    public final int codeSeven = 7 ;
    public final int codeEight = 8 ;
    public final int codeStartApp = 9 ;
    public final int codeAdflex = 10 ;    

    
    /**
     * Picks which setting decides the network: false reads the full-screen setting, true reads the
     * exit setting.
     */
    boolean exitAd = false;
    
    //Start App
    private StartAppAd startAppAd;
    
    public InterstitialAdHelper(Activity _activity, boolean _exitAd)
    {
        // Any exception raised while choosing or loading a network is dropped, leaving the helper
        // with whatever fields were already set.
        try{
        
        
        activity = _activity;
        exitAd = _exitAd;
        
        if (!exitAd){//kiem tra su dung quang cao
            try
            {
                // For example "2" parses to 2 and loads AdMob, while "abc", an empty string or
                // null throws NumberFormatException and gives -1.
                adType = Integer.parseInt(RunLib.getAdFull());
            }
            catch (NumberFormatException e)
            {
                adType = -1;
            }
        }else{
            try
            {
                adType = Integer.parseInt(RunLib.getAdExit());
            }
            catch (NumberFormatException e)
            {
                adType = -1;
            }            
        }
        
        // An unmatched value leaves every ad object null.
        switch (adType){
            case codeAdmob:
                loadAdmob();
                break;
            case codeAdflex:
                loadAdflex();
                break;
            case codeStartApp:
                loadStartApp();
                break;
        }
        
        }catch(Exception ex){
            
        }
    }
    
    /**
     * Shows an ad only if it has already loaded; an AdMob or Adflex ad that is not ready is
     * skipped rather than waited for.
     */
    public void show(){
        try{
            switch (adType){
                case codeAdmob:
                    if (interstitialAd != null)
                    {
                        if(interstitialAd.isLoaded())
                        {
                            interstitialAd.show();
                        }
                    }
                    break;
                case codeAdflex:
                    if (interstitialAds != null)
                    {
                        if(interstitialAds.isReady())
                        {
                            interstitialAds.show();
                        }
                    } 
                    break;
                case codeStartApp:
                    startAppAd.showAd();
                    // Requests the next StartApp ad right after showing, so a later show() call
                    // has one available.
                    startAppAd.loadAd();
                    break;
            }
        }catch(Exception ex){
            
        }
    }
    
        
   
    /**
     * Sends a new request on the existing AdMob object, asking for test ads on the emulator; does
     * nothing if AdMob was never set up.
     */
    private void reloadAdmob(){
        if (interstitialAd != null)
        {
            AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
            interstitialAd.loadAd(adRequest);
        }        
    }    
    
    
    /**
     * All Adflex callbacks are empty, so a closed Adflex ad is never reloaded.
     */
    public AdsListener adsListener = new AdsListener() {
        @Override
        public void onAdsLoaded(Ads ads)
        {
        }
        @Override
        public void onAdsFailedToLoad(Ads ads, ErrorCode errorCode)
        {
        }
        @Override
        public void onAdsOpened(Ads ads)
        {
        }
        @Override
        public void onAdsClosed(Ads ads)
        {
        }
        @Override
        public void onLeaveApplication(Ads ads)
        {
        }
    };
    
    private void loadAdflex(){
        interstitialAds = new InterstitialAds(activity);
        interstitialAds.setAdsListener(adsListener);
        AdsRequest adsRequest = new AdsRequest();
        interstitialAds.loadAds(adsRequest);
    }

        
    /**
     * Load results are only printed; closing an ad starts a reload so the next show() can succeed.
     */
    public AdListener adListener = new AdListener() {
        public void onAdLoaded() {
            logMessage("Load thanh cong !!!!!!!!1");
            
        }
        public void onAdFailedToLoad(int errorCode) {
            logMessage("Load bi loi errorCode : " + errorCode);
        }
        public void onAdClosed() {
            reloadAdmob() ;  
        }
    };
    
    /**
     * The unit id and listener are set before the first request so that load and close callbacks
     * reach adListener.
     */
    private void loadAdmob(){
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(adListener);
        
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interstitialAd.loadAd(adRequest);        
    }
    
    
    public void logMessage(String str)
    {       
        System.out.println(str);
    }
    
    /**
     * True only when the exit setting is exactly "2", "9" or "10"; null is treated as an empty
     * string and gives false.
     */
    public static boolean isExitAdEnabled(){
        String adExit = RunLib.getAdExit();
        if(adExit == null){
            adExit = "";
        }        
        if (adExit.equals("10") || adExit.equals("2") || adExit.equals("9")){
            return true;
        }
        return false;
    }
    
    /**
     * Applies the same three-value check to the full-screen setting.
     */
    public static boolean isFullAdEnabled(){
        String adFull = RunLib.getAdFull();
        if(adFull == null){
            adFull = "";
        }        
        if (adFull.equals("10") || adFull.equals("2") || adFull.equals("9"))
        {return true;}
        return false;
    }
    
    
    private void loadStartApp(){
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd();
    }
    
}
