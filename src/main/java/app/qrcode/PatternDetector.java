/*
 * Locates the four corners of a dark pattern in a binary image, starting from a small square
 * around a center point. findCorners grows that square one side at a time until no border line
 * touches a set pixel. It then searches diagonally inward from each corner of the box for the
 * first set pixel, and returns those four points each shifted by one pixel. containsBlackLine
 * tests the border lines and findEdgePoint samples the diagonals; any failure throws the shared
 * DetectionFailedException.
 */
package app.qrcode;

import app.barcode.DetectionFailedException;
import app.barcode.ScanPoint;
import com.google.zxing.common.BitMatrix;
import app.analytics.AppRequest;

public final class PatternDetector {
    public final BitMatrix image;
    public final int height;
    public final int width;
    /**
     * Inclusive bounds of the starting square, fixed at construction; findCorners works on local
     * copies of them.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Each side lies size/2 from the center, and the bounds are inclusive. For example, size 10 at
     * center (50, 40) gives left 45, right 55, top 35 and bottom 45, which is eleven pixels
     * across. The square must lie fully inside the image, with bottom below height and right below
     * width, or construction throws.
     */
    public PatternDetector(BitMatrix image, int size, int centerX, int centerY) throws DetectionFailedException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int halfSize = size / 2;
        this.left = centerX - halfSize;
        this.right = centerX + halfSize;
        this.top = centerY - halfSize;
        this.bottom = centerY + halfSize;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw DetectionFailedException.INSTANCE;
        }
    }

    /**
     * Scans from start to end inclusive along one row (horizontal, where fixed is y) or one column
     * (where fixed is x), and stops at the first set pixel. If start is greater than end, it
     * returns false.
     */
    public final boolean containsBlackLine(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            while (start <= end) {
                if (this.image.get(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.image.get(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    public final ScanPoint findEdgePoint(float fromX, float fromY, float toX, float toY) {
        // Sample i lies i/steps of the way from the start point, so the end point itself is never
        // tested. With steps 4, the points at 0, 1/4, 2/4 and 3/4 of the way are checked, and each
        // coordinate goes through AppRequest.round. When steps is 0 the loop is skipped and null
        // is returned.
        int steps = AppRequest.round(AppRequest.distance(fromX, fromY, toX, toY));
        float stepCount = steps;
        float xStep = (toX - fromX) / stepCount;
        float yStep = (toY - fromY) / stepCount;
        for (int i = 0; i < steps; i++) {
            float position = i;
            int x = AppRequest.round((position * xStep) + fromX);
            int y = AppRequest.round((position * yStep) + fromY);
            if (this.image.get(x, y)) {
                return new ScanPoint(x, y);
            }
        }
        return null;
    }

    public final ScanPoint[] findCorners() throws DetectionFailedException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // Starts true only so that the first pass runs; each pass clears it and sets it again
        // whenever any side grows.
        boolean foundOnBorder = true;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean sizeExceeded = false;
        // Grow the rectangle on every side until all four borders are free of black pixels.
        while (foundOnBorder) {
            foundOnBorder = false;

            boolean rightHasBlack = true;
            // Until a side first meets a set pixel, it moves past blank lines. After that it moves
            // only while its line has set pixels, so the first blank line past the pattern stops
            // it. The found flags persist across passes, so later passes push a side only when it
            // meets new set pixels.
            while ((rightHasBlack || !foundOnRight) && right < this.width) {
                rightHasBlack = containsBlackLine(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Reaching the image edge on any side means the pattern is not enclosed, so the loop
            // stops and detection fails.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < this.height) {
                bottomHasBlack = containsBlackLine(left, right, bottom, true);
                if (bottomHasBlack) {
                    bottom++;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = containsBlackLine(top, bottom, left, false);
                if (leftHasBlack) {
                    left--;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = containsBlackLine(left, right, top, true);
                if (topHasBlack) {
                    top--;
                    foundOnTop = true;
                    foundOnBorder = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw DetectionFailedException.INSTANCE;
        }
        // The box width caps every diagonal search, so a corner with no set pixel within that
        // distance fails detection.
        int maxSize = right - left;
        ScanPoint bottomLeft = null;
        int i1 = 1;
        while (bottomLeft == null && i1 < maxSize) {
            // Segment i runs from i pixels above the bottom-left corner to i pixels right of it.
            // So i = 1 checks the pixels next to the corner first, and each later step moves one
            // diagonal further inward.
            bottomLeft = findEdgePoint(left, bottom - i1, left + i1, bottom);
            i1++;
        }
        if (bottomLeft == null) {
            throw DetectionFailedException.INSTANCE;
        }
        ScanPoint topLeft = null;
        int i2 = 1;
        while (topLeft == null && i2 < maxSize) {
            topLeft = findEdgePoint(left, top + i2, left + i2, top);
            i2++;
        }
        if (topLeft == null) {
            throw DetectionFailedException.INSTANCE;
        }
        ScanPoint topRight = null;
        int i3 = 1;
        while (topRight == null && i3 < maxSize) {
            topRight = findEdgePoint(right, top + i3, right - i3, top);
            i3++;
        }
        if (topRight == null) {
            throw DetectionFailedException.INSTANCE;
        }
        ScanPoint bottomRight = null;
        int i4 = 1;
        while (bottomRight == null && i4 < maxSize) {
            bottomRight = findEdgePoint(right, bottom - i4, right - i4, bottom);
            i4++;
        }
        if (bottomRight == null) {
            throw DetectionFailedException.INSTANCE;
        }
        float bottomRightX = bottomRight.x;
        float bottomLeftX = bottomLeft.x;
        float topRightX = topRight.x;
        float topLeftX = topLeft.x;
        float bottomRightY = bottomRight.y;
        float bottomLeftY = bottomLeft.y;
        float topRightY = topRight.y;
        float topLeftY = topLeft.y;
        // The offsets depend on which side of the image's horizontal center bottomRight lies, with
        // one set of one-pixel shifts for each side. Both branches return top-left, bottom-left,
        // top-right and bottom-right, in that order.
        if (bottomRightX < this.width / 2.0f) {
            return new ScanPoint[]{new ScanPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ScanPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new ScanPoint(topRightX - 1.0f, topRightY - 1.0f), new ScanPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)};
        }
        return new ScanPoint[]{new ScanPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ScanPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new ScanPoint(topRightX - 1.0f, topRightY + 1.0f), new ScanPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }

    /**
     * Starts from a size 10 square at the image center, for example (50, 40) for a 100 by 80
     * image.
     */
    public PatternDetector(BitMatrix image) throws DetectionFailedException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }
}
