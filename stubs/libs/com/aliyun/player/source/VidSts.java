// Stand-in for the Aliyun player SDK's VidSts (not served here): the app names the type only.
package com.aliyun.player.source;

public class VidSts {
}
