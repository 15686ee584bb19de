package work.guigen.io.code;

import lombok.Data;
import work.guigen.annotation.Unstable;

/**
 * properties used for compile source code by guigen-code-generators.
 * <p>
 * - module: used for identify sub-modules / single module. used for identify the directory of source code.
 * - pathSplitter: usually works like {@link java.io.File#separator}.
 *
 * @see GeneratorConfiguration
 */
@Data
@Unstable
public class GeneratorProperties {
    public String module;
    public String pathSplitter;
}
