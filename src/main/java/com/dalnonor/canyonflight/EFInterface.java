/*
 * Declares the hooks that the shared game code calls for platform features, so each platform
 * supplies its own implementation: ads, score submission and leaderboards, sign-in, app rating and
 * boolean status queries.
 */
package com.dalnonor.canyonflight;

public interface EFInterface {
	public void showOrLoadInterstital();
	
	public void submitScoreN(int yuksekSkor);
	public void submitScoreH(int score);
	public void getLeaderboardN();
	public void getLeaderboardH();
	public void loginGPGS();
	public void girisYap();
	
	public void rateApp();
	public boolean getAppNext();
	
	public boolean getLeaderboard();
	public boolean getSignedIn();
	
	public boolean getMobileCore();
	public void showAdsMC();
	public void refreshAds();
	public void showAds();
	public void hideAds();
}
