/*
 * Holds the generator properties and falls back to a default when none are set; the default sets
 * only the path splitter, to a backslash, and leaves module null.
 */
package work.guigen.io.code;

/**
 * configurations of code generators.
 * used for compile with different structures.
 *
 * @see GeneratorProperties
 * @see GeneratorHelper
 */
public class GeneratorConfiguration {
    private GeneratorProperties generatorProperties;

    public GeneratorProperties generatorProperties() {
        // While no properties are set, each call builds a new default object, so changes made to a
        // returned default are not kept.
        if (getGeneratorProperties() != null) {
            return getGeneratorProperties();
        }
        return defaultGeneratorProperties();
    }

    public GeneratorProperties defaultGeneratorProperties() {
        GeneratorProperties properties = new GeneratorProperties();
        properties.setPathSplitter("\\");
        return properties;
    }

    public void setGeneratorProperties(GeneratorProperties generatorProperties) {
        this.generatorProperties = generatorProperties;
    }

    public GeneratorProperties getGeneratorProperties() {
        return generatorProperties;
    }
}
