/*
 * NetDataSource.post is pointed at an echo endpoint, so the text posted is exactly the reply it
 * parses. A code of 0, as a number or a string, gives a Success holding the method and the data as
 * JSON text. Other replies give a Fail with a message, and an unreachable URL gives null.
 */
package com.mitano.cx.netlibrary.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mitano.cx.netlibrary.obj.ResponseData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacementserver.ReplacementServer;
import replacementserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class NetDataSourceTest {

    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer("{}");
        server.server.handle("/echo", (exchange, body) -> ReplacementServer.send(exchange, 200, "application/json", body));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Result post(String reply) {
        // Single quotes in the test text become double quotes, so replies can be written without
        // escapes.
        return new NetDataSource().post(reply.replace('\'', '"'), server.server.url() + "echo");
    }

    @Test
    public void repliesBecomeSuccessOrFail() {
        Result ok = post("{'code':0,'msg':'ok','method':'m','data':{'a':[1]}}");
        ResponseData data = ((Result.Success<ResponseData>) ok).getData();
        assertEquals("m", data.getMethod());
        assertEquals("{\"a\":[1]}", data.getData());

        assertEquals("refused", ((Result.Fail) post("{'code':'1','msg':'refused'}")).getFail());
        assertEquals("格式问题--->>>not-json", ((Result.Fail) post("not-json")).getFail());
        assertEquals("json操作问题--->>>No value for data", ((Result.Fail) post("{'code':'0','msg':'ok'}")).getFail());
        // An unreachable address gives null instead of a Result.
        assertNull(new NetDataSource().post("{}", "http://127.0.0.1:1/none"));
    }

    @Test
    public void quotesInDataAreKept() throws Exception {
        // A value that holds quotes, and data sent as an escaped JSON string.
        JSONArray quoted = new JSONArray().put(new JSONObject().put("n", "Ann \"A\" Lee"));
        assertEquals(quoted.toString(), dataOf(quoted));
        // The data here is a string whose text holds backslash-escaped quotes, and it comes back
        // as JSON with the backslashes removed.
        assertEquals("[{\"v\":\"a b\"}]", dataOf("[{\\\"v\\\":\\\"a b\\\"}]"));
    }

    private String dataOf(Object data) throws Exception {
        Result ok = post(new JSONObject().put("code", "0").put("data", data).toString());
        return ((Result.Success<ResponseData>) ok).getData().getData();
    }
}
