/*
 * Runs GraphQL operations against the injected bean. A subscription opened before two chat
 * mutations must receive both messages in order, and the messages query must return the same list.
 * A chat mutation without its argument must give errors and no data.
 */
package example.graphql;

import graphql.ExecutionResult;
import graphql.GraphQL;
import io.micronaut.test.extensions.junit5.annotation.MicronautTest;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;

import javax.inject.Inject;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

@MicronautTest
class ChatTest {

    @Inject
    GraphQL graphQL;

    @Test
    void subscriberGetsEachChatMessageInOrder() {
        // The subscription is opened first because the stream gives only the messages saved after
        // subscribing.
        Publisher<ExecutionResult> stream = graphQL.execute("subscription { stream }").getData();
        // Each result's data is a map keyed by field name, so taking "stream" leaves just the
        // message text.
        TestSubscriber<Object> subscriber = Flowable.fromPublisher(stream)
                .map(result -> ((Map<String, Object>) result.getData()).get("stream"))
                .test();

        graphQL.execute("mutation { chat(message: \"hello\") }");
        graphQL.execute("mutation { chat(message: \"bye\") }");

        subscriber.assertValues("hello", "bye");
        assertEquals(Collections.singletonMap("messages", Arrays.asList("hello", "bye")),
                graphQL.execute("{ messages }").getData());
    }

    @Test
    void chatWithoutMessageIsRefused() {
        ExecutionResult result = graphQL.execute("mutation { chat }");

        assertFalse(result.getErrors().isEmpty());
        assertNull(result.getData());
    }
}
