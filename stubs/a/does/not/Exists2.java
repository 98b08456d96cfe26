package a.does.not;

/**
 * Stand-in for a class that the packer names in dead branches; it is never used.
 */
public class Exists2 {
}
