package example.graphql;

import example.repository.ChatRepository;
import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;

/**
 * Bean definition for 'example.graphql.StreamDataFetcher'.
 */
class $StreamDataFetcherDefinition extends AbstractBeanDefinition<StreamDataFetcher> implements BeanFactory {
    /**
     * Passes straight through to the superclass. The no-argument constructor below is the one that
     * fixes every argument.
     */
    protected $StreamDataFetcherDefinition(Class beanType,
        AnnotationMetadata annotations, boolean requiresReflection, Argument[] constructorArgs) {
        super(beanType, annotations, requiresReflection, constructorArgs);
    }

    /**
     * The one constructor argument matches build(), which passes the ChatRepository bean to
     * StreamDataFetcher's constructor.
     */
    public $StreamDataFetcherDefinition() {
        this(StreamDataFetcher.class,
        new AnnotationMetadataHierarchy($StreamDataFetcherDefinitionClass.$ANNOTATION_METADATA, AnnotationMetadata.EMPTY_METADATA),
        false,
        new Argument[] {Argument.of(ChatRepository.class, "chatRepository")});
    }

    /**
    * @param resolutionContext The resolution context
    * @param context           The context
    * @param definition        The definition
    * @return The built bean
    */
    @Override
    public Object build(BeanResolutionContext resolutionContext,
        BeanContext context, BeanDefinition definition) {
        // The constructor argument is resolved as a bean, so the fetcher shares the context's
        // ChatRepository.
        final StreamDataFetcher $instance = new StreamDataFetcher(
            (ChatRepository) super.getBeanForConstructorArgument(resolutionContext, context, 0));
        return this.injectBean(resolutionContext, context, $instance);
    }

    /**
    * @param resolutionContext The resolution context
    * @param context           The context
    * @param bean              The bean
    * @return The injected bean
    */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext,
        BeanContext context, Object bean) {
        // The cast requires a DefaultBeanContext, as in $ChatRepositoryDefinition.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the reference class's static metadata, so the definition and its reference
        // report the same annotations.
        return $StreamDataFetcherDefinitionClass.$ANNOTATION_METADATA;
    }
}
