package example.repository;

import io.reactivex.processors.PublishProcessor;
import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chat messages. Its bean metadata is in $ChatRepositoryDefinition, so it carries no
 * annotations.
 */
public class ChatRepository {

    private final List<String> messages = new ArrayList<>();
    private final PublishProcessor<String> processor = PublishProcessor.create();

    /**
     * Keeps the message and hands it to every current subscriber, one message at a time so that
     * the list and the stream keep the same order.
     */
    public synchronized String save(String message) {
        messages.add(message);
        processor.onNext(message);
        return message;
    }

    public synchronized List<String> findAll() {
        return new ArrayList<>(messages);
    }

    /**
     * Gives the messages saved from now on.
     */
    public Publisher<String> stream() {
        return processor;
    }
}
