/*
 * Decides which Spring bean classes get instrumented and keeps a record of the class names already
 * chosen. The single instance registers itself for config updates, and each update turns the
 * comma-separated base package string into the set that isTargetBean reads. A class picked as a
 * target is recorded by name, and any already-loaded class with that name is retransformed through
 * the held Instrumentation. isTargetBeanClass answers from that record.
 */
package io.opentelemetry.javaagent.bootstrap.spring.bean;

import io.opentelemetry.javaagent.bootstrap.InstrumentationHolder;
import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class TargetBeanClassCache extends ArmsState {
    private static final PatchLogger logger = PatchLogger.getLogger(TargetBeanClassCache.class.getName());
    /**
     * Comma-separated package prefixes, empty by default. The value only takes effect once
     * onConfigChange parses it into basePackageSet.
     */
    @ConfigKey(value = "profiler.spring.beans.basePackage", type = String.class)
    private volatile String basePackageString = ConfigPropertiesUtil.getString("profiler.spring.beans.basePackage", "");
    @ConfigKey("profiler.spring.beans.enableLineNumber")
    private volatile boolean enableLineNumber = ConfigPropertiesUtil.getBoolean("profiler.spring.beans.enableLineNumber", false);
    /**
     * Only ever replaced as a whole and never changed in place, so isTargetBean sees either the
     * old or the new complete set. It starts empty, so annotation matching applies until
     * onConfigChange runs.
     */
    private volatile Set<String> basePackageSet = new HashSet<>();
    /**
     * Synchronized wrapper, so adds and contains calls from different threads share one consistent
     * set.
     */
    private final Set<String> instrumentedBeanClasses = Collections.synchronizedSet(new HashSet<String>());

    public static TargetBeanClassCache INSTANCE = new TargetBeanClassCache();

    /**
     * Registration happens in the constructor, so INSTANCE is already registered when class
     * initialization finishes.
     */
    private TargetBeanClassCache() {
        super.registerConfigInstance(this);
    }

    @Override
    @Callback
    public void onConfigChange(String configInfo) {
        // A null string leaves the previous package set in place.
        if (basePackageString == null) {
            return;
        }
        // Example: " com.a, ,com.b " splits into three pieces, and trimming drops the blank one,
        // giving {com.a, com.b}. An empty string gives an empty set, which switches matching back
        // to annotations.
        String[] basePackageArray = basePackageString.split(",");
        Set<String> packages = new HashSet<>();
        for (String basePackage : basePackageArray) {
            if (StringUtils.isNotEmpty(basePackage.trim())) {
                packages.add(basePackage.trim());
            }
        }
        basePackageSet = packages;
    }

    /**
     * Uses the runtime class name and the annotation names from getAnnotations, which covers
     * declared and inherited annotations. It then applies the name-based rule in the other
     * overload.
     */
    public boolean isTargetBean(String beanName, Object beanInstance) {
        String className = beanInstance.getClass().getName();
        Set<String> annotations = new HashSet<>();
        for (Annotation annotation : beanInstance.getClass().getAnnotations()) {
            annotations.add(annotation.annotationType().getName());
        }
        return isTargetBean(beanName, className, annotations);
    }

    public boolean isTargetBean(String beanName, String className, Set<String> annotations) {
        // These are prefix checks, not package checks. Any name starting with java, including
        // javax.*, or with sun is rejected, as is everything under org.springframework.
        if (className.startsWith("org.springframework") || className.startsWith("java") || className.startsWith("sun")) {
            return false;
        }
        // Only the exact names of these five stereotype annotations count. Annotations that merely
        // carry one of them as a meta-annotation do not match.
        boolean meetAnnotationCondition = false;
        for (String annotation : annotations) {
            if (annotation.equals("org.springframework.stereotype.Controller")
                    || annotation.equals("org.springframework.web.bind.annotation.RestController")
                    || annotation.equals("org.springframework.stereotype.Service")
                    || annotation.equals("org.springframework.stereotype.Repository")
                    || annotation.equals("org.springframework.stereotype.Component")) {
                meetAnnotationCondition = true;
                break;
            }
        }
        // When base packages are set, they decide alone and annotations are ignored; otherwise the
        // annotation check decides. Example: with {com.shop}, an unannotated com.shop.Util is a
        // target, while com.pay.OrderService annotated @Service is not.
        boolean hasBasePackage = !basePackageSet.isEmpty();
        boolean meetPackageCondition = basePackageSet.isEmpty(); // if we don't set base package list, we will just check annotations
        for (String basePackage : basePackageSet) {
            // This is a plain string prefix, so com.shop also matches com.shopping.X.
            if (className.startsWith(basePackage)) {
                meetPackageCondition = true;
                break;
            }
        }
        if (hasBasePackage) {
            return meetPackageCondition;
        }
        return meetAnnotationCondition;
    }

    /**
     * A null class is ignored, and a name that is already recorded skips the scan of loaded
     * classes.
     */
    public void addClass2InstrumentationTarget(Class<?> clazz) {
        if (clazz == null) {
            return;
        }
        String className = clazz.getName();
        if (instrumentedBeanClasses.contains(className)) {
            return;
        }
        addClass2InstrumentationTarget(clazz.getName());
    }

    /**
     * The name is added before the scan, so isTargetBeanClass already returns true while
     * retransformation runs. The name stays recorded even if retransformation fails.
     */
    public void addClass2InstrumentationTarget(String className) {
        instrumentedBeanClasses.add(className);
        try {
            if (InstrumentationHolder.getInstrumentation() != null) {
                // Every loaded class with this name is retransformed, which can be several classes
                // from different class loaders. Nothing is retransformed when no Instrumentation
                // is held.
                Class[] classes = InstrumentationHolder.getInstrumentation().getAllLoadedClasses();
                for (Class<?> clazz : classes) {
                    if (clazz.getName().equals(className)) {
                        InstrumentationHolder.getInstrumentation().retransformClasses(clazz);
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable from the scan or from retransformClasses is logged and not passed to
            // the caller.
            logger.log(Level.WARNING, String.format("add %s to instrumentation target failed", className), t);
        }
    }

    /**
     * Returns true only for names passed to addClass2InstrumentationTarget, using exact name
     * matching.
     */
    public boolean isTargetBeanClass(String className) {
        return instrumentedBeanClasses.contains(className);
    }

    /**
     * Only stores the string. The package set is rebuilt from it the next time onConfigChange
     * runs.
     */
    public void setBasePackageString(String basePackageString) {
        this.basePackageString = basePackageString;
    }

    public boolean isEnableLineNumber() {
        return enableLineNumber;
    }
}
