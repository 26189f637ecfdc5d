/*
 * Gives a Unity game two Android actions: putting text on the clipboard, and opening either the
 * Alipay app or a web address. Both public methods work through the activity Unity reports as
 * current. jump first scans the installed package list, and when Alipay is found it places a fixed
 * text on the clipboard before launching that app.
 */
package com.daldetra;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

import java.util.List;

public class Main {
    /**
     * Read once when the object is built, so a later change of Unity's current activity is not
     * seen here.
     */
    private Activity mActivity =UnityPlayer.currentActivity;
    public void copyString(String copy){
        ClipboardManager clipboard = (ClipboardManager)mActivity.getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label",copy);
        clipboard.setPrimaryClip(clip);

    }
    public void jump(String url){
        // The url argument is used only on the branch where Alipay is not found.
        if(isAlipayInstalled()){
            ClipboardManager clipboard = (ClipboardManager)mActivity.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label","4Yrf3B774X");
            clipboard.setPrimaryClip(clip);
            //调用支付宝APP
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
            intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(intent);

        }else{
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mActivity.startActivity(intent);
        }

    }

    private boolean isAlipayInstalled(){
        final PackageManager packageManager = mActivity.getPackageManager();
        // Flags 0 asks for basic package info, and a case-insensitive name match over the list
        // decides the result.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for(int i=0;i<pinfo.size();i++){
            if(pinfo.get(i).packageName.equalsIgnoreCase("com.eg.android.AlipayGphone")){
                return true;
            }
        }
        return false;
    }
}
