package com.dalnonor.canyonflight.desktop;

import com.dalnonor.canyonflight.EFInterface;

/**
 * Plain stand-in for the phone host's services (ad networks, leaderboards and sign-in, the app
 * store's rating page), which the desktop program doesn't have. It prints each call and answers
 * from system properties: -Dleaderboard=true, -DappNext=true, -DmobileCore=true.
 */
public class DesktopServices implements EFInterface {

	//True once a sign-in was asked for
	private boolean signedIn;
	
	private void print(String call) {
		System.out.println("[services] " + call);
	}
	
	private boolean answer(String call, boolean value) {
		print(call + " -> " + value);
		return value;
	}
	
	public void showOrLoadInterstital() { print("showOrLoadInterstital"); }
	public void submitScoreN(int yuksekSkor) { print("submitScoreN " + yuksekSkor); }
	public void submitScoreH(int score) { print("submitScoreH " + score); }
	public void getLeaderboardN() { print("getLeaderboardN"); }
	public void getLeaderboardH() { print("getLeaderboardH"); }
	public void loginGPGS() { print("loginGPGS"); signedIn = true; }
	public void girisYap() { print("girisYap"); signedIn = true; }
	public void rateApp() { print("rateApp"); }
	public boolean getAppNext() { return answer("getAppNext", Boolean.getBoolean("appNext")); }
	public boolean getLeaderboard() { return answer("getLeaderboard", Boolean.getBoolean("leaderboard")); }
	public boolean getSignedIn() { return answer("getSignedIn", signedIn); }
	public boolean getMobileCore() { return answer("getMobileCore", Boolean.getBoolean("mobileCore")); }
	public void showAdsMC() { print("showAdsMC"); }
	public void refreshAds() { print("refreshAds"); }
	public void showAds() { print("showAds"); }
	public void hideAds() { print("hideAds"); }
}
