/*
 * Replacement server (see ReplacementServer): the meeting backend's sign-in
 * (Constant.serviceIpMeeting + MeetingSign/addMeetingSign, JSON body with meetingId, userName,
 * userPhone and createBy), which it keeps and prints. No seed keys.
 */
package replacementserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class MeetingSign {

    private static final Map<ReplacementServer, List<JSONObject>> signIns = new WeakHashMap<>();

    /** The sign-ins server has received so far. */
    public static synchronized List<JSONObject> signIns(ReplacementServer server) {
        return new ArrayList<>(signIns.getOrDefault(server, new ArrayList<>()));
    }

    static void register(ReplacementServer server) {
        server.handle("/MeetingSign/addMeetingSign", (exchange, body) -> {
            JSONObject sign = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            synchronized (MeetingSign.class) {
                signIns.computeIfAbsent(server, k -> new ArrayList<>()).add(sign);
            }
            System.out.println("[server] sign-in of " + sign.getString("userName") + " to meeting " + sign.getString("meetingId"));
            ReplacementServer.ok(exchange, "addMeetingSign", "签到成功");
        });
    }
}
