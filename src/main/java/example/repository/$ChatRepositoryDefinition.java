/*
 * Builds ChatRepository instances for the Micronaut bean context. build() calls the no-argument
 * constructor and passes the new object through injectBean, which hands it to the base class as a
 * DefaultBeanContext. The public constructor fixes the bean type, singleton metadata, direct
 * construction and no constructor arguments. resolveAnnotationMetadata returns the metadata held
 * by $ChatRepositoryDefinitionClass, so the reference and the loaded definition report the same
 * annotations.
 */
package example.repository;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for 'example.repository.ChatRepository'.
 */
class $ChatRepositoryDefinition extends AbstractBeanDefinition<ChatRepository> implements BeanFactory {
    protected $ChatRepositoryDefinition(Class beanType,
        AnnotationMetadata annotations, boolean requiresReflection, Argument[] constructorArgs) {
        super(beanType, annotations, requiresReflection, constructorArgs);
    }
    
    /**
     * The singleton metadata is wrapped in a hierarchy whose second level is empty metadata. false
     * means the constructor is called directly without reflection, and null means it takes no
     * arguments.
     */
    public $ChatRepositoryDefinition() {
        this(ChatRepository.class,
        new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata((Map) AnnotationUtil.internMapOf("javax.inject.Singleton"
        ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
        ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
        ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Singleton"
        ,Collections.EMPTY_MAP),(Map) AnnotationUtil.internMapOf("javax.inject.Scope"
        ,AnnotationUtil.internListOf("javax.inject.Singleton"))),AnnotationMetadata.EMPTY_METADATA),
        false,
        null);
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
        // Constructed with no arguments to match the null constructorArgs; the definition
        // parameter is not used here.
        final ChatRepository $instance = new ChatRepository();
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
        // The cast throws ClassCastException if the context passed in is not a DefaultBeanContext.
        return super.injectBean(resolutionContext, (DefaultBeanContext)context, bean);
    }
    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ChatRepositoryDefinitionClass.$ANNOTATION_METADATA;
    }
}
