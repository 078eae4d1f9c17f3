/*
 * Handles a Tealium remote command by reading the request payload as a flat string map and, when
 * it holds a non-empty "event_name", sending that name with the whole map as an event to the Swrve
 * SDK after a short delay. The Tealium response is answered in every case where the payload
 * parses.
 */
package com.oblera.scm.nextgenapp.tracking.tealiumTracker;

import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.swrve.sdk.SwrveSDK;
import com.tealium.library.RemoteCommand;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TealiumRemoteCommand extends RemoteCommand {

    private static final String TAG = TealiumRemoteCommand.class.getName();

    public TealiumRemoteCommand(String commandId, String description) {
        super(commandId, description);

    }


    @Override
    protected void onInvoke(Response response) throws Throwable {

        Log.d(TAG, "Tealium remote command executed");

        JSONObject jsonObject = response.getRequestPayload();

        ObjectMapper mapper = new ObjectMapper();

        // A payload with nested objects or arrays cannot map to String values, so this throws and
        // onInvoke ends before response.send.
        final Map<String, String> map = mapper.readValue((String) jsonObject.toString(),
                new TypeReference<Map<String, String>>() { });

        // optString yields an empty string rather than null for a missing key, so the isEmpty
        // check is what skips the event.
        final String eventName = jsonObject.optString("event_name");

        if(eventName != null && !eventName.isEmpty()) {
            // Creates a new executor per call that is shut down once the scheduled event has run;
            // the event fires about 300 milliseconds later on its thread.
            ScheduledExecutorService timedSevice = Executors.newSingleThreadScheduledExecutor();
            timedSevice.schedule(new Runnable() {
                @Override
                public void run() {
                            SwrveSDK.event(eventName, map);
                        }
            }, 300, TimeUnit.MILLISECONDS
            );
            // Under the executor's default policy, the already scheduled task still runs after
            // shutdown, and the thread then ends.
            timedSevice.shutdown();
        }

        // Sent at once, before the delayed event has fired.
        response.send();

    }

}
