package example.graphql;

import example.repository.ChatRepository;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import org.reactivestreams.Publisher;

/**
 * Fetches the chat stream for the subscription. Its bean metadata is in
 * $StreamDataFetcherDefinition, so it carries no annotations.
 */
public class StreamDataFetcher implements DataFetcher<Publisher<String>> {

    private final ChatRepository chatRepository;

    public StreamDataFetcher(ChatRepository chatRepository) {
        this.chatRepository = chatRepository;
    }

    @Override
    public Publisher<String> get(DataFetchingEnvironment env) {
        return chatRepository.stream();
    }
}
