/*
 * Replacement server (see ReplacementServer): the meeting backend (Constant.serviceIpMeeting).
 */
package replacementserver;

import com.alibaba.fastjson.JSONObject;

public class MeetingBackend {

    static void register(ReplacementServer server) {
        server.handle("/MeetingInfo/getDeviceSn", (exchange, body) -> {
            // Reads deviceSn from the JSON body and finds it among the seeded "devices", the same
            // lookup getDeviceSerial uses.
            JSONObject device = MainBackend.device(server, body);
            // Unlike getDeviceSerial, an unseeded device still gets an ok reply, with null data
            // instead of its deviceType string.
            ReplacementServer.ok(exchange, "getDeviceSn", device == null ? null : device.getString("deviceType"));
        });
    }
}
