/*
 * Keeps a single shared instance that stores an application context and the offset between server
 * and device clocks. setServerTime records the offset once, and later reads add it to the device
 * clock.
 */
package unnamed;

import android.content.Context;

public class ServerClock {
    public static final ServerClock INSTANCE = new ServerClock();

    private ServerClock()
    {

    }

    public static ServerClock getInstance()
    {
        return INSTANCE;
    }

    public Context context = null;

    public Context getContext() {
        return context;
    }


    public  synchronized void  init(Context context){
        if(this.context == null){
            if(context == null){
                return;
            }
            // Only the first non-null context is kept, and its application context is preferred
            // when there is one; later calls change nothing.
            if(context.getApplicationContext()!=null){
                this.context = context.getApplicationContext();
            }else{
                this.context= context;
            }
        }
    }



    public long  timeOffset=0;
    /**
     * set server time for client to compare
     */
    public void setServerTime(long serverMillis){
        long localMillis  = System.currentTimeMillis();
        // For example, server 1000 and local 800 give an offset of 200, so a later local 900 reads
        // as server 1100.
        timeOffset = serverMillis  - localMillis;
    }

    /**
     * get server time
     */
    public long getServerTimeMillis(){
        return System.currentTimeMillis() + timeOffset;
    }

    public String getServerTimeString(){
        return getServerTimeMillis()+"";
    }
}
